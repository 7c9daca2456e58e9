/*
 * Keeps the local contact and invitation stores in step with contact events from the chat server.
 * Added contacts, incoming friend requests and accepted requests each send a /user/getinfos
 * request per user, and the request's callbacks save the contact or invite message once the
 * profile arrives. Deletions are applied at once to the cached contact map and to both DAOs.
 * Changes are announced through the action_contact_changed broadcast.
 */
package com.norrarix.dao;

import android.content.Intent;
import android.util.Log;

import com.easemob.chat.EMContactListener;
import com.easemob.easeui.domain.EaseUser;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.UserNickNameParser;

import java.util.List;
import java.util.Map;

public class ContactChangeListener2 implements EMContactListener {

    final DaoManager helper;


    public ContactChangeListener2(DaoManager helper) {
        this.helper = helper;
    }

    @Override
    public void onContactAdded(List<String> usernames)
    {
        // One request per added name. The index and the whole list go to UserInfoResultCallback,
        // which broadcasts only for index size-1, for example the third of three names.
        for (int i = 0; i < usernames.size(); i++) {
            String username = usernames.get(i);
            IParams params = new IParams();
            params.put("fid", username);
            HttpUtils.sendRequest("/user/getinfos", params,
                    new UserInfoParser(this, new UserInfoResultCallback(this, i,
                            usernames), username));
        }
    }


    @Override
    public void onContactDeleted(List<String> usernameList)
    {
        Map<String, EaseUser> localUsers = DaoManager.getInstance().getContactMap();
        for (String username : usernameList) {
            // Each name is dropped from the cached map, from the contact table and from the invite
            // messages it sent.
            localUsers.remove(username);
            helper.contactDao.deleteContact(username);
            helper.inviteDao.deleteMessagesFrom(username);
        }
        Intent broadcastIntent = new Intent("action_contact_changed");
        // type 2 marks a deletion in this broadcast; onContactInvited sends the same action with
        // no type.
        broadcastIntent.putExtra("type", 2);
        GoldApplication.appContext.sendBroadcast(broadcastIntent);
    }

    @Override
    public void onContactInvited(String username, String reason)
    {
        List<InviteMessage> oldInviteMessages = helper.inviteDao.getAllMessages();
        // Older friend requests from this user (no groupId) are removed first. Group applications
        // set groupId, so they are kept.
        for (InviteMessage oldMessage : oldInviteMessages) {
            if (oldMessage.getGroupId() == null) {
                if (oldMessage.getFrom().equals(username)) {
                    helper.inviteDao.deleteMessagesFrom(username);
                }
            }
        }
        IParams iParams = new IParams();
        iParams.put("fid", username);
        // The invite row itself is written by FriendRequestCallback, and only after the nickname
        // lookup returns Success.
        HttpUtils.sendRequest("/user/getinfos", iParams,
                new UserNickNameParser(new FriendRequestCallback(this, username, reason)));

        // Sent here whether or not the nickname lookup later succeeds.
        GoldApplication.appContext.sendBroadcast(new Intent("action_contact_changed"));

    }

    @Override
    public void onContactAgreed(String username)
    {
        IParams iParams = new IParams();
        iParams.put("fid", username);
        // FriendAcceptCallback stores the BEAGREED invite and sends the broadcast once the lookup
        // answers.
        HttpUtils.sendRequest("/user/getinfos", iParams,
                new UserNickNameParser(new FriendAcceptCallback(this, username)));

    }


    @Override
    public void onContactRefused(String username)
    {

        // A refusal is only logged, with the username as the log tag; nothing is stored or
        // broadcast.
        Log.d(username, username + "拒绝了你的好友请求");

    }

}
