/*
 * Broadcast receiver that, for intents with the action "wxauth", reads the "openid" extra and
 * opens the page's password dialog with it; intents with other actions are ignored.
 */
package com.norrarix.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SelfSettingAssetOutWxAuthReceiver extends BroadcastReceiver {
    final SelfSettingAssetOut page;

    SelfSettingAssetOutWxAuthReceiver(SelfSettingAssetOut fragment) {
        page = fragment;
    }

    @Override public void onReceive(Context context, Intent intent) {
        if ("wxauth".equals(intent.getAction())) {
            String openid = intent.getStringExtra("openid");
            page.showPasswordDialog(openid);
        }
    }
}
