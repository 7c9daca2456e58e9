/*
 * Handles the friends-list response. When its status is "Success" and it has a friends list, each
 * friend goes into GoldApplication.friendsMap under its uid and is saved through ContactDao as a
 * contact with nickname and avatar. JsonRequest's own parsing then builds the returned result.
 */
package com.norrarix.global;

import com.easemob.easeui.domain.EaseUser;
import com.norrarix.bean.FriendsBean;
import com.norrarix.dao.ContactDao;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class FriendsResponseHandler extends JsonRequest {
    final GoldApplication app;

    FriendsResponseHandler(GoldApplication app, ResultListener listener) {
        super(listener);
        this.app = app;
    }

    @Override
    public HttpResult parseJson(String req, HttpResult result) {
        ContactDao dao = new ContactDao(GoldApplication.appContext);
        FriendsBean friendsBean = JsonUtils.fromJson(FriendsBean.class, req);
        if (friendsBean != null && friendsBean.getStatus().equals("Success")
                && friendsBean != null && friendsBean.getFriends() != null) {
            for (FriendsBean.FriendsEntity entity : friendsBean.getFriends()) {
                // The uid becomes a string key, e.g. 7 gives "7"; a repeated uid replaces the
                // earlier entry.
                GoldApplication.friendsMap.put("" + entity.getFriendUid(), entity);
                EaseUser user = new EaseUser("" + entity.getFriendUid());
                user.setNick(entity.getNickname());
                user.setAvatar(entity.getPicid());
                dao.saveContact(user);
            }
        }
        return super.parseJson(req, result);
    }
}
