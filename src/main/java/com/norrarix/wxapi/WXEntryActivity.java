/*
 * Receives WeChat's reply to a sign-in request and passes a successful one on as an app broadcast.
 * onCreate hands its starting intent to the WeChat API, which routes it to onResp or onReq. The
 * activity then finishes at once, so it never stays on screen.
 */
package com.norrarix.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信登录回调: WeChat starts this screen with its sign-in answer; a sign-in that succeeded is
 * broadcast as "wxauth" with the user's openid (SelfSettingAssetOut listens for it).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "", true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only auth replies with ERR_OK go further. A cancelled or refused sign-in, or any other
        // reply type, is dropped without a word.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // setPackage limits delivery to receivers inside this app.
            sendBroadcast(new Intent("wxauth").setPackage(getPackageName()).putExtra("openid", baseResp.openId));
        }
    }
}
