/*
 * Starts deleting the friend shown in ChatSettingActivity: it shows the loading dialog and posts
 * the username as deluid to the delfriend endpoint.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

class DeleteFriendClickListener implements View.OnClickListener {

    final ChatSettingActivity activity;

    DeleteFriendClickListener(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IParams params = new IParams();
        params.put("deluid", activity.username);

        activity.loadingDialog.show();
        // DeleteFriendJsonHandler copies the response status into result.detail, which
        // DeleteFriendCallback then checks.
        HttpUtils.sendRequest("/sns/delfriend", params, new DeleteFriendJsonHandler(this, new DeleteFriendCallback(this)));
    }
}
