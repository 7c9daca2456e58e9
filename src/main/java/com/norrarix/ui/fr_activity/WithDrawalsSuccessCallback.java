/*
 * Opens WithDrawalsSuccess on WithDrawalsAcitivity with the bill number whenever a bean was
 * parsed, without checking its status; a null bean does nothing.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.WithDrawalsBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class WithDrawalsSuccessCallback implements ResultListener {
    WithDrawalsSuccessCallback(WithDrawalsAcitivity withDrawalsAcitivity){
        activity=withDrawalsAcitivity;
    }

    @Override
    public void onResult(HttpResult result) {
        WithDrawalsBean withdrawalsBean = (WithDrawalsBean) result.data;
        if (withdrawalsBean != null) {
            // Concatenating with "" turns the bill number into a string.
            String billNo = withdrawalsBean.getRecycle().getBillNo() + "";
            WithDrawalsSuccess.start(activity, billNo);
        }
    }

    final WithDrawalsAcitivity activity;
}
