/*
 * Acts on the earnest payment reply by status. Each of two channel statuses opens a pay-confirm
 * dialog with its own description and check strings. Success reports a new SelfPayEarnestBean with
 * status 1 to the fragment's listener, if one is set. Whatever the status, the fragment is closed
 * afterwards.
 */
package com.norrarix.ui.fragment;

import com.norrarix.R;
import com.norrarix.bean.PayResultBean;
import com.norrarix.bean.SelfPayEarnestBean;
import com.norrarix.global.AppConstants;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfPayEarnestResultCallback implements ResultListener {
    final SelfPayEarnest earnest;

    SelfPayEarnestResultCallback(SelfPayEarnest earnest) {
        this.earnest = earnest;
    }

    @Override
    public void onResult(HttpResult result) {
        PayResultBean bean = (PayResultBean) result.data;
        if (AppConstants.CHANNEL_US.equals(bean.getStatus())) {
            // The final argument picks the dialog variant: 0 goes with the des1 and check1
            // strings, and 1 goes with des and check.
            PayConfirmHelper.showPayConfirm(earnest.getActivity(), earnest.getResources().getString(
                    R.string.title), earnest.getResources().getString(R.string.des1), earnest
                    .getResources().getString(R.string.check1), 0);
        } else if (AppConstants.CHANNEL_HJ.equals(bean.getStatus())) {
            PayConfirmHelper.showPayConfirm(earnest.getActivity(), earnest.getResources()
                            .getString(R.string.title), earnest.getResources().getString(R.string.des),
                    earnest.getResources().getString(R.string.check), 1);
        } else if ("Success".equals(bean.getStatus())) {
            SelfPayEarnestBean earnestBean = new SelfPayEarnestBean();
            // Only the status 1 is passed on; nothing from the response body is copied into the
            // bean.
            earnestBean.setStatus(1);
            if (earnest.listener != null) {
                earnest.listener.onResult(earnestBean);
            }
        }
        // This runs for every status, unmatched ones included.
        FragmentUtils.closeFragment(earnest);
    }
}
