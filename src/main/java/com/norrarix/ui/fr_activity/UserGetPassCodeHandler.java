/*
 * JsonRequest that parses the raw JSON into a CodeBean through JsonUtils.fromJson and stores it in
 * result.data before the base parseJson runs. This lets UserGetPassCodeCallback cast it back.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.CodeBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class UserGetPassCodeHandler extends JsonRequest {

    final UserForGetPassActivity activity;

    UserGetPassCodeHandler(UserForGetPassActivity activity, ResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        result.data = JsonUtils.fromJson(CodeBean.class, json);
        return super.parseJson(json, result);
    }
}
