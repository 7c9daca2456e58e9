/*
 * Handles the profile lookup sent when another user accepts this user's friend request. On a
 * Success status it saves a BEAGREED invite message under the display name, shows a notification
 * and broadcasts action_contact_changed. Any other status leaves everything unchanged.
 */
package com.norrarix.dao;

import android.content.Intent;
import android.text.TextUtils;

import com.norrarix.bean.UserNickNameBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class FriendAcceptCallback implements ResultListener {

    final ContactChangeListener2 owner;
    final String username;

    FriendAcceptCallback(ContactChangeListener2 owner, String username) {
        this.owner = owner;
        this.username = username;
    }

    @Override
    public void onResult(HttpResult result) {
        UserNickNameBean oheBean = (UserNickNameBean) result.data;
        if ("Success".equals(oheBean.getStatus())) {
            UserNickNameBean.UserEntity friendbean = oheBean.getUser();
            InviteMessage inviteMessage = new InviteMessage();
            inviteMessage.setFrom(username);
            inviteMessage.setTime(System.currentTimeMillis());
            // groupId stays null, as for a friend request. avatar carries the picture id.
            inviteMessage.setStatus(InviteMessage.InviteMesageStatus.BEAGREED);
            // Concatenating with an empty string turns the picture id into text.
            inviteMessage.setAvatar("" + friendbean.getPicid());
            String contacStr;
            // Example: a null or empty nickname for user u1 gives "u1", so the notice reads u1
            // followed by the agreed text.
            if (TextUtils.isEmpty(friendbean.getNickname())) {
                contacStr = username;
            } else {
                contacStr = friendbean.getNickname();
            }

            // nick holds the display name, which is the nickname or the username when the
            // nickname is empty.
            inviteMessage.setNick(contacStr);
            // The row is saved before the notification and broadcast, so listeners that react to
            // them can already read it from the invite store.
            DaoManager.saveInviteMessage(owner.helper, inviteMessage);

            DaoManager.notifyUser(owner.helper, contacStr + "已同意你的好友请求");
            GoldApplication.appContext.sendBroadcast(new Intent("action_contact_changed"));
        }

    }
}
