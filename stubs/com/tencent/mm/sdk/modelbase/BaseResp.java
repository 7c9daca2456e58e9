package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's BaseResp (the WeChat SDK is not served): WeChat's answer to a
 * request, handed to IWXAPIEventHandler.onResp. The stand-in only ever answers with an error code
 * (the user cancelled), never with a signed-in user.
 */
public abstract class BaseResp {

    /** 错误码, one of ErrCode */
    public int errCode;

    /** The kind of request this answers, as BaseReq.getType. */
    public abstract int getType();

    public interface ErrCode {
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
