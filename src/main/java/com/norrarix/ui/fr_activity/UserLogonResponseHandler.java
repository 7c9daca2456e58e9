/*
 * JsonRequest that parses the raw JSON into a SelfCenterBean and stores it in result.data before
 * the base parseJson runs, so UserLogonCallback can cast it back.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.SelfCenterBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class UserLogonResponseHandler extends JsonRequest{

    final UserLogonAcitivity activity;

    UserLogonResponseHandler(UserLogonAcitivity acitivity,ResultListener listener) {
        super(listener);
        this.activity = acitivity;
    }
    @Override
    public HttpResult parseJson(String json, HttpResult result) {

        try {
            // A parse exception is swallowed, leaving result.data as it was before this call.
            SelfCenterBean data = (SelfCenterBean) JsonUtils.fromJson(SelfCenterBean.class, json);
            result.data = data;

        } catch (Exception ignored) {
        }
        return super.parseJson(json, result);
    }
}
