/*
 * Posts the join request once the pay password is entered. aid is the detail's award id, amount is
 * the count in its number control, and paypwd is the entered password.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.PayCallback;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.BuySucParser;

class TaoGoldPayPasswordCallback implements PayCallback {
    final TaoGoldLotteryCallback lotteryCallback;

    TaoGoldPayPasswordCallback(TaoGoldLotteryCallback lotteryCallback) {
        this.lotteryCallback = lotteryCallback;
    }

    @Override
    public void onPay(String password, int type) {
        // TaoGoldJoinResultCallback dismisses this dialog first thing in its onResult.
        lotteryCallback.detail.mShowDialog();
        IParams params = new IParams();
        params.put("aid", lotteryCallback.detail.awardId);
        // Read when the password is submitted, so the count shown at that moment is the one sent.
        params.put("amount", lotteryCallback.detail.numOption.getNumCount());
        params.put("paypwd", password);
        HttpUtils.sendRequest("/bojin/joinbojin", params, new BuySucParser(new TaoGoldJoinResultCallback(this)));
    }

}
