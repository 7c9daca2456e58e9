/*
 * Sends the share form and stores the trimmed title text as content. A logged-in user with empty
 * content gets a toast; otherwise uploadImagesThenSubmit is called. A user who is not logged in is
 * sent to the logon screen instead.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.nostra13.universalimageloader.b.DeviceUtils;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;
import com.norrarix.utils.ToastUtils;

class ShareSendClick implements View.OnClickListener {
    final AmuseShare share;

    ShareSendClick(AmuseShare share) {
        this.share = share;
    }

    @Override
    public void onClick(View v) {
        share.content = share.titleEdit.getText().toString().trim();

        if (GoldApplication.isLoggedIn()) {
            if (share.content.isEmpty()) {
                ToastUtils.showToast("请输入内容");
            } else {
                share.uploadImagesThenSubmit();
            }
        } else {
            UserLogonAcitivity.start(share.homeActivity);
        }

        // DeviceUtils.hideSoftInput runs after every branch, including the empty-content and
        // logged-out cases.
        DeviceUtils.hideSoftInput(share.getContext());
    }
}
