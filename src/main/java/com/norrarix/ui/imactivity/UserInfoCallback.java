/*
 * Receives the parsed user info: it first closes the loading dialog, stores result.data on the
 * activity, and shows the UI only when the info is present with status Success.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.MuInfo;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 好友基本信息回调处理接口
 */
class UserInfoCallback implements ResultListener {

    final UserDetailsActivity activity;

    UserInfoCallback(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.dialog.dismiss();
        //获取用户的基本信息
        activity.imageInfo = (MuInfo) result.data;
        if (activity.imageInfo != null && "Success".equals(activity.imageInfo.getStatus())) {
            activity.showUI(activity.imageInfo);
        }
    }
}
