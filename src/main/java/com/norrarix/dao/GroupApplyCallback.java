package com.norrarix.dao;

import android.content.Intent;
import android.text.TextUtils;

import com.norrarix.bean.UserNickNameBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Saves a group application once the applicant's nickname arrives, as FriendRequestCallback does
 * for a friend request.
 */
class GroupApplyCallback implements ResultListener {

    final DaoManager helper;
    final InviteMessage msg;

    GroupApplyCallback(DaoManager helper, InviteMessage msg) {
        this.helper = helper;
        this.msg = msg;
    }

    @Override
    public void onResult(HttpResult result) {
        // If data is null or the status is not Success, the message is still saved, just without a
        // nick or avatar.
        UserNickNameBean oheBean = (UserNickNameBean) result.data;
        if (oheBean != null && "Success".equals(oheBean.getStatus())) {
            UserNickNameBean.UserEntity friendbean = oheBean.getUser();
            msg.setAvatar("" + friendbean.getPicid());
            // An empty nickname falls back to the username.
            msg.setNick(TextUtils.isEmpty(friendbean.getNickname()) ? msg.getFrom() : friendbean.getNickname());
        }
        // The message is saved and the broadcast is sent whatever the lookup returned.
        DaoManager.saveInviteMessage(helper, msg);
        GoldApplication.appContext.sendBroadcast(new Intent("action_group_changed"));
    }
}
