/*
 * Acts on the balance payment reply by status. Each of two channel statuses opens a pay-confirm
 * dialog with its own description and check strings. Success reports a new SelfPayBanlaceBean with
 * status 1 to the fragment's listener, if one is set. Whatever the status, the fragment is closed
 * afterwards.
 */
package com.norrarix.ui.fragment;

import com.norrarix.R;
import com.norrarix.bean.PayResultBean;
import com.norrarix.bean.SelfPayBanlaceBean;
import com.norrarix.global.AppConstants;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfPayBalanceResultCallback implements ResultListener {
    final SelfPayBalance balance;

    SelfPayBalanceResultCallback(SelfPayBalance balance) {
        this.balance = balance;
    }

    @Override
    public void onResult(HttpResult result) {
        PayResultBean bean = (PayResultBean) result.data;
        if (AppConstants.CHANNEL_US.equals(bean.getStatus())) {
            // The final argument picks the dialog variant: 0 goes with the des1 and check1
            // strings, and 1 goes with des and check.
            PayConfirmHelper.showPayConfirm(balance.getActivity(), balance.getResources().getString(
                    R.string.title), balance.getResources().getString(R.string.des1), balance
                    .getResources().getString(R.string.check1), 0);
        } else if (AppConstants.CHANNEL_HJ.equals(bean.getStatus())) {
            PayConfirmHelper.showPayConfirm(balance.getActivity(), balance.getResources().getString(
                    R.string.title), balance.getResources().getString(R.string.des), balance
                    .getResources().getString(R.string.check), 1);
        } else if ("Success".equals(bean.getStatus())) {
            SelfPayBanlaceBean balanceBean = new SelfPayBanlaceBean();
            // Only the status 1 is passed on; nothing from the response body is copied into the
            // bean.
            balanceBean.setStatus(1);
            if (balance.listener != null) {
                balance.listener.onResult(balanceBean);
            }
        }
        // This runs for every status, unmatched ones included.
        FragmentUtils.closeFragment(balance);
    }
}
