/*
 * Parses a /user/getinfos response into an EaseUser for the username given at construction. It
 * sets eid, avatar and nick from the returned user and puts the EaseUser in result.data for
 * UserInfoResultCallback.
 */
package com.norrarix.dao;

import com.easemob.easeui.domain.EaseUser;
import com.norrarix.bean.UserNickNameBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class UserInfoParser extends JsonRequest {

    final ContactChangeListener2 owner;
    final String username;


    UserInfoParser(ContactChangeListener2 owner, ResultListener callback,String username) {
        super(callback);
        this.owner = owner;
        this.username=username;
    }

    @Override
    public HttpResult parseJson(String content, HttpResult result) {

        UserNickNameBean bean = (UserNickNameBean) JsonUtils.fromJson(UserNickNameBean.class, content);

        EaseUser user=new EaseUser(username);

        // The numeric id and picture id become strings by concatenation with an empty string.
        user.setEid("" + bean.getUser().getId());

        user.setAvatar("" + bean.getUser().getPicid());

        user.setNick(bean.getUser().getNickname());

        // result.data is set before the base parser runs with the same result.
        result.data = user;

        return super.parseJson(content, result);
    }
}
