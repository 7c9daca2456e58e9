package com.norrarix.ui.imactivity;

import com.norrarix.bean.ConfirmFriendBean;
import com.norrarix.bean.FriendsBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Handles friend add callback and updates local cache.
 */
class AddFriendResultCallback implements ResultListener {
    final InviteMessageAdapter adapter;

    AddFriendResultCallback(InviteMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(HttpResult result) {
        ConfirmFriendBean confirmFriendBean = (ConfirmFriendBean) result.data;
        if ("Success".equals(confirmFriendBean.getStatus())) {
            ConfirmFriendBean.FriendEntity responseFriend = confirmFriendBean.getFriend();
            FriendsBean.FriendsEntity friend = new FriendsBean.FriendsEntity();
            friend.setId(responseFriend.getId());
            friend.setNickname(responseFriend.getNickname());
            // Concatenation stores the pic id as text, whatever its type.
            friend.setPicid("" + responseFriend.getPicid());
            friend.setFriendUid(responseFriend.getFriendUid());
            friend.setOwnerUid(responseFriend.getOwnerUid());
            // Keys are friend uids as strings; an existing entry is kept, not replaced.
            if (!GoldApplication.friendsMap.containsKey("" + friend.getFriendUid())) {
                GoldApplication.friendsMap.put("" + friend.getFriendUid(), friend);
            }
        }
    }
}
