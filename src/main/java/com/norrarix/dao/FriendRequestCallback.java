/*
 * Completes an incoming friend request once the sender's profile lookup returns. On a Success
 * status it stores a BEINVITEED invite message with the sender's picture id, display name and
 * reason, then notifies the user. A non-Success status drops the request without storing anything
 * or notifying.
 */
package com.norrarix.dao;

import android.text.TextUtils;

import com.norrarix.bean.UserNickNameBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class FriendRequestCallback implements ResultListener {


    final ContactChangeListener2 owner;
    final String username;
    final String reason;


    FriendRequestCallback(ContactChangeListener2 owner, String username, String reason) {
        this.owner = owner;
        this.username = username;
        this.reason = reason;
    }

    @Override
    public void onResult(HttpResult result) {
        UserNickNameBean oheBean = (UserNickNameBean) result.data;
        if ("Success".equals(oheBean.getStatus())) {
            UserNickNameBean.UserEntity friendbean = oheBean.getUser();
            InviteMessage inviteMessage = new InviteMessage();
            inviteMessage.setFrom(username);
            inviteMessage.setTime(System.currentTimeMillis());
            // groupId stays null: that marks a friend request. avatar holds the sender's picture
            // id.
            inviteMessage.setStatus(InviteMessage.InviteMesageStatus.BEINVITEED);
            inviteMessage.setAvatar("" + friendbean.getPicid());
            String contacStr;
            // The display name falls back to the username when the nickname is null or empty; for
            // example, an empty nickname for u1 gives "u1".
            if (TextUtils.isEmpty(friendbean.getNickname())) {
                contacStr = username;
            } else {
                contacStr = friendbean.getNickname();
            }
            inviteMessage.setNick(contacStr);
            // The reason is the text passed to onContactInvited, stored with the request.
            inviteMessage.setReason(reason);
            DaoManager.saveInviteMessage(owner.helper, inviteMessage);
            // Unlike FriendAcceptCallback, this sends no action_contact_changed broadcast;
            // onContactInvited has already sent one.
            DaoManager.notifyUser(owner.helper, contacStr + "申请加你为好友");

        }


    }
}
