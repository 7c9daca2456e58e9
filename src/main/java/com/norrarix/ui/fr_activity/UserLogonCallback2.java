/*
 * Handles the login response. On success it saves the account and password, sets the application's
 * current user and writes the profile fields to preferences. It then loads friends, closes the
 * dialog, starts the chat login and finishes the login screen with result -1. Any exception in
 * that sequence is printed and the remaining steps are skipped. A null or non-success response
 * only dismisses the dialog.
 */
package com.norrarix.ui.fr_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.norrarix.bean.GoldUser;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.AccountStorage;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class UserLogonCallback2 implements ResultListener {
    UserLogonCallback2(UserLogonAcitivity logonAcitivity, Dialog dialog, Activity activity, EditText accountField, EditText passwordField) {
        this.logonActivity = logonAcitivity;
        this.dialog = dialog;
        this.activity=activity;
        this.accountInput = accountField;
        this.passwordInput = passwordField;
    }

    @Override
    public void onResult(HttpResult result) {
        GoldUser currentUser = (GoldUser) result.data;
        if (currentUser != null && currentUser.getStatus().equals("Success")) {
            try {
                // Input is trimmed before saving, so " abc " is stored as "abc".
                AccountStorage.saveCredentials(activity.getBaseContext(), accountInput.getText().toString().trim(), passwordInput.getText().toString().trim());
                GoldApplication.setCurrentUser(currentUser);
                // The numeric id is turned into a string by concatenating it with an empty string.
                PrefsUtils.saveString(activity, "uid", currentUser.getUser().getId() + "");
                PrefsUtils.saveString(activity, "token", currentUser.getToken());
                PrefsUtils.saveString(activity, "head", currentUser.getUser().getPicid());
                // "sex" is kept as an int (0 male, 1 female, -1 unknown), as the profile screen reads it.
                String sex = currentUser.getUser().getSex();
                // equals is called on the literal, so a null sex value safely falls to -1, as does
                // "2".
                PrefsUtils.saveInt(activity, "sex", "0".equals(sex) ? 0 : "1".equals(sex) ? 1 : -1);
                PrefsUtils.saveString(activity, "nickename", currentUser.getUser().getNickname());
                PrefsUtils.saveString(activity, "truename", currentUser.getUser().getTrueName());
                // mobile and haspaypwd are written through the application context rather than the
                // activity.
                PrefsUtils.saveString(GoldApplication.appContext, "mobile", currentUser.getUser().getPhoneNo());
                PrefsUtils.saveBoolean(GoldApplication.getInstance(), "haspaypwd", currentUser.getUser().isHaspaypwd());
                GoldApplication.getInstance().loadFriends();
                dialog.dismiss();
                logonActivity.loginChat(currentUser.getUser().getHxUser(),currentUser.getUser().getHxPwd());
                Intent intent = new Intent();
                // -1 is Activity.RESULT_OK, telling the caller the login succeeded.
                logonActivity.setResult(-1, intent);
                logonActivity.finish();
            } catch (Exception e) {
                // An exception here leaves the dialog open and the screen unfinished.
                e.printStackTrace();
            }
        } else {
            dialog.dismiss();
        }
    }

    final UserLogonAcitivity logonActivity;
    final Dialog dialog;
    final Activity activity;
    final EditText accountInput;
    final EditText passwordInput;
}
