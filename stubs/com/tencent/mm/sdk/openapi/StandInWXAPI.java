package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * Stand-in for the WeChat SDK's IWXAPI implementation (the WeChat SDK is not served). It signs a
 * user in only after a test's own call:
 * - WeChat (package com.tencent.mm) not installed, or registerApp not called first: registerApp
 *   and sendReq answer false and nothing is sent, as the real SDK does on a phone without WeChat.
 * - WeChat installed: this stand-in cannot reach it, so a sign-in request is answered as if the
 *   user cancelled it (ERR_USER_CANCEL); the next handleIntent hands that answer to the handler.
 * - After WXAPIFactory.setNextSignInForTest(openId): the next sign-in request succeeds; as WeChat
 *   does, it starts the app's {@code <package>.wxapi.WXEntryActivity} with the answer (ERR_OK and the
 *   openId) on its intent, which that screen hands to handleIntent.
 */
final class StandInWXAPI implements IWXAPI {

    static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** The answer's extras on the intent that starts WXEntryActivity. */
    static final String EXTRA_TYPE = "_wxapi_command_type";
    static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    static final String EXTRA_OPEN_ID = "_wxapi_baseresp_openId";

    /** Set only by tests (WXAPIFactory.setNextSignInForTest); taken by the next sign-in request. */
    static String nextSignInOpenId;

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
        if (req instanceof SendAuth.Req && nextSignInOpenId != null) {
            String pkg = context.getPackageName();
            context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_TYPE, req.getType())
                    .putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK).putExtra(EXTRA_OPEN_ID, nextSignInOpenId));
            nextSignInOpenId = null;
            return true;
        }
        if (req == null || !registered || !isWXAppInstalled()) {
            return false;
        }
        if (req instanceof SendAuth.Req) {
            pendingResp = new SendAuth.Resp(BaseResp.ErrCode.ERR_USER_CANCEL);
            return true;
        }
        // The real SDK sends other kinds of request; here they are never sent.
        return false;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent != null && intent.hasExtra(EXTRA_TYPE) && handler != null) {
            BaseResp answer = new SendAuth.Resp(intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL));
            answer.openId = intent.getStringExtra(EXTRA_OPEN_ID);
            handler.onResp(answer);
            return true;
        }
        BaseResp resp = pendingResp;
        if (resp == null || handler == null) {
            return false;
        }
        pendingResp = null;
        handler.onResp(resp);
        return true;
    }
}
