/*
 * Closes the progress dialog on WithDrawalAcitivity, then opens WithDrawalsSuccess with the bill
 * number only when the response parsed and its status is "Success".
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.WithDrawalsBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class WithDrawalResultCallback implements ResultListener {
    WithDrawalResultCallback(WithDrawalAcitivity wiAcitivity){
        activity=wiAcitivity;
    }

    @Override
    public void onResult(HttpResult result) {
        // Dismissed first so the dialog closes on every outcome.
        activity.mDismissDialog();
        WithDrawalsBean withdrawalsBean = (WithDrawalsBean) result.data;
        if (withdrawalsBean != null && "Success".equals(withdrawalsBean.getStatus())) {
            // Concatenating with "" turns the bill number into a string.
            String billNo = withdrawalsBean.getRecycle().getBillNo() + "";
            WithDrawalsSuccess.start(activity, billNo);
        }
    }

    final WithDrawalAcitivity activity;
}
