package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's BaseReq (the WeChat SDK is not served): the base of a request
 * sent to WeChat through IWXAPI.sendReq. getType names the kind of request so that the stand-in
 * can answer it with a response of the same kind.
 */
public abstract class BaseReq {

    public abstract int getType();
}
