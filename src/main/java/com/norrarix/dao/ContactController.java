/*
 * Turns the app server's friend list into chat contacts: load sends /sns/myfriends with page -1,
 * parseJson converts a "Success" reply into EaseUser objects named by friend uid, and onResult
 * hands that list to one or two callbacks, or reports an error to both.
 */
package com.norrarix.dao;

import com.easemob.EMValueCallBack;
import com.easemob.easeui.domain.EaseUser;
import com.norrarix.bean.FriendsBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友同步: the chat contacts are the app's friends, so they come from /sns/myfriends (all pages),
 * each friend as an EaseUser named by the friend's uid.
 */
class ContactController {

    final DaoManager daoManager;

    ContactController(DaoManager daoManager) {
        this.daoManager = daoManager;
    }

    /**
     * Both callbacks (the second may be null) get the list, or the error when there is none.
     */
    void load(final EMValueCallBack<List<EaseUser>> callback, final EMValueCallBack<List<EaseUser>> other) {
        IParams params = new IParams();
        params.put("page", -1);
        HttpUtils.sendRequest("/sns/myfriends", params, new JsonRequest(new ResultListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResult(HttpResult result) {
                // parseJson stores a list only for a "Success" reply, so another status reaches
                // here without this list and takes the error branch when data is null.
                List<EaseUser> users = (List<EaseUser>) result.data;
                if (users != null) {
                    callback.onSuccess(users);
                    if (other != null) {
                        other.onSuccess(users);
                    }
                } else {
                    // Both callbacks get code -1 for a missing list; callback must be non-null,
                    // while other is checked first.
                    callback.onError(-1, "friend list not loaded");
                    if (other != null) {
                        other.onError(-1, "friend list not loaded");
                    }
                }
            }
        }) {
            @Override
            public HttpResult parseJson(String json, HttpResult result) {
                FriendsBean bean = JsonUtils.fromJson(FriendsBean.class, json);
                if (bean != null && "Success".equals(bean.getStatus())) {
                    List<EaseUser> users = new ArrayList<EaseUser>();
                    // A "Success" reply without a friends array still yields an empty list, so
                    // callers get onSuccess with zero contacts rather than an error.
                    if (bean.getFriends() != null) {
                        for (FriendsBean.FriendsEntity entity : bean.getFriends()) {
                            // The uid becomes the username by string concatenation, e.g. friendUid
                            // 42 gives "42".
                            EaseUser user = new EaseUser("" + entity.getFriendUid());
                            user.setNick(entity.getNickname());
                            user.setAvatar(entity.getPicid());
                            users.add(user);
                        }
                    }
                    result.data = users;
                }
                return super.parseJson(json, result);
            }
        });
    }
}
