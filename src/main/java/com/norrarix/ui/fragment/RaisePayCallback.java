/*
 * Handles a payment result for a raise. The dialog closes, and a "Success" status finishes the
 * screen and refreshes the raise list fragment when GoldApplication's selected position is 1. Two
 * other statuses open a pay confirmation with different texts.
 */
package com.norrarix.ui.fragment;

import com.norrarix.R;
import com.norrarix.bean.PayResultBean;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class RaisePayCallback implements ResultListener {

    final AmuseLVRaise raise;

    RaisePayCallback(AmuseLVRaise raise) {
        this.raise = raise;
    }

    @Override
    public void onResult(HttpResult httpResult) {
        raise.mDismissDialog();
        PayResultBean payResultBean = (PayResultBean) httpResult.data;
        if (payResultBean != null && "Success".equals(payResultBean.getStatus())) {
            raise.finish();
            if (GoldApplication.getSelectedPosition() == 1) {
                GoldApplication.getLvRaiseFragment().refresh();
            }

        } else if (payResultBean != null && AppConstants.CHANNEL_US.equals(payResultBean.getStatus())) {
            // CHANNEL_US uses the des1 and check1 strings with mode 0, and CHANNEL_HJ uses des and
            // check with mode 1. Any other status, or a null result, does nothing beyond closing
            // the dialog.
            PayConfirmHelper.showPayConfirm(raise, raise.getResources().getString(R.string.title), raise.getResources()
                    .getString(R.string.des1), raise.getResources().getString(R.string.check1), 0);
        } else if (payResultBean != null && AppConstants.CHANNEL_HJ.equals(payResultBean.getStatus())) {
            PayConfirmHelper.showPayConfirm(raise, raise.getResources().getString(R.string.title), raise.getResources()
                    .getString(R.string.des), raise.getResources().getString(R.string.check), 1);
        }
    }

}
