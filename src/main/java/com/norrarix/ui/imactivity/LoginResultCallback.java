package com.norrarix.ui.imactivity;

import android.app.Dialog;

import com.norrarix.bean.GoldUser;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Handles the login response for the conversation list.
 */
class LoginResultCallback implements ResultListener {
    final ConversationListFragment fragment;

    final Dialog dialog;

    LoginResultCallback(ConversationListFragment conversationlistfragment, Dialog dialog1) {
        super();
        fragment = conversationlistfragment;
        dialog = dialog1;
    }

    @Override
    public void onResult(HttpResult httpresult) {
        GoldUser goldser = (GoldUser) httpresult.data;
        // A missing user (the request failed) is reported as a network error; a user whose status
        // is not "Success" as a wrong account or password, with the status appended.
        if (goldser == null) {
            ToastUtils.showToast("网络异常");
        } else if (!goldser.getStatus().equals("Success")) {
            ToastUtils.showToast((new StringBuilder()).append("账号或者密码错误").append(goldser.getStatus()).toString());
        } else {
            // Stores the user, loads friends and then finishes the login. Any exception from these
            // steps is only printed.
            try {
                GoldApplication.setCurrentUser(goldser);
                GoldApplication.getInstance().loadFriends();
                fragment.loginHuanxin(fragment.getActivity(), dialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
