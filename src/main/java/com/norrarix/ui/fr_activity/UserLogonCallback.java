/*
 * Handles the login reply. On a SelfCenterBean with status "Success", it saves gold, rmb and
 * invest as floats in preferences through the application context. It then closes
 * UserLogonAcitivity with RESULT_OK and an empty Intent.
 */
package com.norrarix.ui.fr_activity;

import android.app.Activity;
import android.content.Intent;

import com.norrarix.bean.SelfCenterBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class UserLogonCallback implements ResultListener{

    final UserLogonAcitivity activity;

    UserLogonCallback (UserLogonAcitivity acitivity) {
        this.activity = acitivity;
    }
    @Override
    public void onResult(HttpResult result) {
        SelfCenterBean data = (SelfCenterBean) result.data;
        // A null data skips every step and leaves the screen open.
        if (data != null && data.getStatus().equals("Success")) {
            // Each value is cast to float before saving. The invest value is stored under the key
            // "invet", so readers must use that exact key.
            PrefsUtils.saveFloat(GoldApplication.appContext,"gold",(float) data.getGold());
            PrefsUtils.saveFloat(GoldApplication.appContext,"rmb",(float) data.getRmb());
            PrefsUtils.saveFloat(GoldApplication.appContext,"invet",(float) data.getInvest());
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }

    }
}
