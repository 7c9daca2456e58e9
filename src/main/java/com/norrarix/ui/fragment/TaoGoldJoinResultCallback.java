/*
 * Handles the join response sent after the pay password is entered on TaoGoldDetail. It dismisses
 * the progress dialog and then checks the BuySuc status in order. "Success" shows a toast, reloads
 * the detail and opens PaySucAct. Each channel value opens a pay confirmation with type 0 or 1.
 * Anything else, including a null result, shows the fallback toast about the pay password or
 * balance.
 */
package com.norrarix.ui.fragment;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.engine.BuySuc;
import com.norrarix.pangold.ui.PaySucAct;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class TaoGoldJoinResultCallback implements ResultListener {
    final TaoGoldPayPasswordCallback passwordCallback;

    TaoGoldJoinResultCallback(TaoGoldPayPasswordCallback passwordCallback) {
        this.passwordCallback = passwordCallback;
    }

    @Override
    public void onResult(HttpResult result) {
        // The detail screen is reached through the password callback and the lottery callback that
        // built this one.
        passwordCallback.lotteryCallback.detail.mDismissDialog();
        BuySuc buySuc = (BuySuc) result.data;
        // A null status with a non-null result falls through to the error toast.
        if (buySuc != null && "Success".equals(buySuc.getStatus())) {
            ToastUtils.showToast("投注成功");
            passwordCallback.lotteryCallback.detail.loadDetail();
            // The detail screen is the context for PaySucAct, which is given the whole BuySuc.
            PaySucAct.start(passwordCallback.lotteryCallback.detail, buySuc);
        } else if (buySuc != null && AppConstants.CHANNEL_US.equals(buySuc.getStatus())) {
            PayConfirmHelper.showPayConfirm(passwordCallback.lotteryCallback.detail, passwordCallback.lotteryCallback.detail.getResources().getString(R.string.title), passwordCallback.lotteryCallback.detail.getResources().getString(R.string.des1), passwordCallback.lotteryCallback.detail.getResources().getString(R.string.check1),
                    0);
        } else if (buySuc != null && AppConstants.CHANNEL_HJ.equals(buySuc.getStatus())) {
            PayConfirmHelper.showPayConfirm(passwordCallback.lotteryCallback.detail, passwordCallback.lotteryCallback.detail.getResources().getString(R.string.title), passwordCallback.lotteryCallback.detail.getResources().getString(R.string.des), passwordCallback.lotteryCallback.detail.getResources().getString(R.string.check),
                    1);
        }else {
            ToastUtils.showToast("支付密码错误或者账户余额不足");
        }
    }

}
