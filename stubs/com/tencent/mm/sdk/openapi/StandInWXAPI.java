package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * Stand-in for the WeChat SDK's IWXAPI implementation (the WeChat SDK is not served). It never
 * signs a user in:
 * - WeChat (package com.tencent.mm) not installed, or registerApp not called first: registerApp
 *   and sendReq answer false and nothing is sent, as the real SDK does on a phone without WeChat.
 * - WeChat installed: this stand-in cannot reach it, so a sign-in request is answered as if the
 *   user cancelled it (ERR_USER_CANCEL); the next handleIntent hands that answer to the handler.
 */
final class StandInWXAPI implements IWXAPI {

    static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Context context;
    /** Set by registerApp once WeChat was found. */
    private boolean registered;
    /** The answer waiting for handleIntent, or null. */
    private BaseResp pendingResp;

    StandInWXAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean registerApp(String appId) {
        registered = isWXAppInstalled();
        return registered;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || !registered || !isWXAppInstalled()) {
            return false;
        }
        if (req instanceof SendAuth.Req) {
            pendingResp = new SendAuth.Resp(BaseResp.ErrCode.ERR_USER_CANCEL);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        BaseResp resp = pendingResp;
        if (resp == null || handler == null) {
            return false;
        }
        pendingResp = null;
        handler.onResp(resp);
        return true;
    }
}
