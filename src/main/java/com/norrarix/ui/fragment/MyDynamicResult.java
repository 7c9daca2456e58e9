package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseMainPlayBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Handles the "my dynamics" list response and passes its parties on to the shared status handler.
 */
class MyDynamicResult implements ResultListener {
    final AmuseMyDynamic dynamic;

    MyDynamicResult(AmuseMyDynamic dynamic) {
        this.dynamic = dynamic;
    }

    @Override
    public void onResult(HttpResult result) {
        // The dialog is dismissed before the cast, so it also closes when the bean turns out null;
        // loading then ends and nothing is applied.
        dynamic.mDismissDialog();
        AmuseMainPlayBean bean = (AmuseMainPlayBean) result.data;
        if (bean == null) {
            dynamic.listView.finishLoading();
            return;
        }
        HttpUtils.applyStatus(bean.getStatus(), dynamic.dynamics, dynamic.adapter, dynamic.page,
                dynamic.listView, bean.getParties());
    }

}
