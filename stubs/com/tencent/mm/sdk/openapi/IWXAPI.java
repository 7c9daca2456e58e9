package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's IWXAPI (the WeChat SDK is not served): the app's handle on
 * WeChat, made by WXAPIFactory. See StandInWXAPI for what the stand-in answers.
 */
public interface IWXAPI {

    /** Registers the app id with WeChat; false when WeChat is not installed. */
    boolean registerApp(String appId);

    /** Sends a request to WeChat; false when it could not be sent (WeChat not installed). */
    boolean sendReq(BaseReq req);

    /** Hands WeChat's answer, if there is one, to the handler; false when there is none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
