/*
 * Reacts to a finished request on the commodity detail screen. The loading dialog always closes
 * first. Code 1 shows the success toast and dismisses the popup held in submitCallback; any other
 * code shows the error toast.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 加入淘梦框回调
 */
class AddToCartCallback implements ResultListener {
    final CreateCommoditydedails commodity;
    AddToCartCallback(CreateCommoditydedails commoditydedails) {
        commodity = commoditydedails;
    }

    @Override
    public void onResult(HttpResult result) {
        commodity.dismissDialog();
        if (result.code == 1) {
            ToastUtils.showToast("\u5df2\u6dfb\u52a0\u6dd8\u68a6\u6846");//已添加淘梦框
            // submitCallback holds the ChooseSpecPopup that the choose-type listeners created.
            commodity.submitCallback.dismiss();
        } else {
            ToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38");//网络异常
        }
    }
}
