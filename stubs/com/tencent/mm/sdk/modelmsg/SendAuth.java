package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat SDK's SendAuth (the WeChat SDK is not served): the WeChat sign-in
 * (OAuth) request and its answer. A Resp carries no authorization code: a cancel, or (after a
 * test's own call) ERR_OK with the user's openId (BaseResp.openId).
 */
public final class SendAuth {

    /** The request type of a sign-in, shared by Req and Resp. */
    static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        /** 授权范围, e.g. "snsapi_userinfo" */
        public String scope;
        /** 回传给应用的状态值 */
        public String state;

        public Req() {
        }

        @Override
        public int getType() {
            return TYPE;
        }
    }

    /**
     * Unlike the real SDK's Resp, this one carries no code or state.
     */
    public static class Resp extends BaseResp {

        public Resp(int errCode) {
            this.errCode = errCode;
        }

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
