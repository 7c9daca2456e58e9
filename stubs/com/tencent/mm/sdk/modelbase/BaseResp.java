package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's BaseResp (the WeChat SDK is not served): WeChat's answer to a
 * request, handed to IWXAPIEventHandler.onResp. The stand-in answers with an error code (the user
 * cancelled), or, only after a test's own call (WXAPIFactory.setNextSignInForTest), with ERR_OK and
 * the signed-in user's openId.
 */
public abstract class BaseResp {

    /** 错误码, one of ErrCode */
    public int errCode;

    /** The signed-in user's WeChat openid, on an answer with ERR_OK. */
    public String openId;

    /** The kind of request this answers, as BaseReq.getType. */
    public abstract int getType();

    /**
     * The real SDK also defines ERR_COMM (-1) and ERR_SENT_FAILED (-3).
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
