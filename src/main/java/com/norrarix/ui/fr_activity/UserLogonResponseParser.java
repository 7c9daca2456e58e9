/*
 * JsonRequest subclass for the login request: parseJson turns the JSON into a GoldUser, stores it
 * in result.data and then defers to the base parseJson.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.GoldUser;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class UserLogonResponseParser extends JsonRequest {
    UserLogonResponseParser(UserLogonAcitivity loginActivity, ResultListener resultListener) {
        super(resultListener);
        this.activity=loginActivity;
    }

    @Override
    public HttpResult parseJson(String jsonData, HttpResult result) {
        GoldUser currentUser = JsonUtils.fromJson(GoldUser.class, jsonData);
        // Set before the base call, so UserLogonCallback2 can read data as a GoldUser.
        result.data = currentUser;
        return super.parseJson(jsonData, result);
    }

    final UserLogonAcitivity activity;
}
