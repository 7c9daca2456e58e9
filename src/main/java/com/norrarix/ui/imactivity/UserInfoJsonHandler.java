/*
 * Parses the user info response into a MuInfo with JsonUtils, storing it both on the activity's
 * mInfo and in result.data before the base JsonRequest parsing runs.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.MuInfo;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 解析用户信息接口的返回数据
 */
class UserInfoJsonHandler extends JsonRequest {

    final UserDetailsActivity activity;

    UserInfoJsonHandler(UserDetailsActivity activity, ResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        activity.mInfo = (MuInfo) JsonUtils.fromJson(MuInfo.class, json);
        // UserInfoCallback reads this data and checks its status before showing anything.
        result.data = activity.mInfo;
        return super.parseJson(json, result);
    }
}
