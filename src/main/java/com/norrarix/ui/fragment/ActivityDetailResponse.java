/*
 * Result listener for the raise page: it closes the progress dialog and stores the parsed bean on
 * the AmuseLVRaise. It fills the page only when the bean is present and its status is "Success".
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseLVRaiseBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 筹金页面 数据请求的回调
 *
 */
class ActivityDetailResponse implements ResultListener {

    final AmuseLVRaise raise;

    ActivityDetailResponse(AmuseLVRaise raise) {
        this.raise = raise;
    }

    @Override
    public void onResult(HttpResult retHttpResult) {
        raise.mDismissDialog();
        // The cast expects data to hold an AmuseLVRaiseBean; a null data skips populateParty.
        raise.raiseBean = (AmuseLVRaiseBean) retHttpResult.data;
        if (raise.raiseBean != null && raise.raiseBean.getStatus().equals("Success")) {
            /**
             * 获取请求数据的返回的数据
             */
            raise.populateParty();
        }

    }

}
