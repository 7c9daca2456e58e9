package com.tencent.mm.sdk.openapi;

import android.content.Context;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory (the WeChat SDK is not served): makes the stand-in
 * IWXAPI, which signs a user in only after a test's own call (see StandInWXAPI).
 */
public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    /**
     * For tests only: the next sign-in request (SendAuth.Req) succeeds with this openId, as if
     * WeChat were installed and the user agreed; null clears it.
     */
    public static void setNextSignInForTest(String openId) {
        StandInWXAPI.nextSignInOpenId = openId;
    }

    /**
     * appId and checkSignature are ignored, unlike in the real SDK.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWXAPI(context);
    }
}
