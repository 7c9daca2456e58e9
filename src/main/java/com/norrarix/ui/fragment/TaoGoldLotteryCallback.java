/*
 * On a "Success" MLint, opens the pay dialog with the lottery's pay total, tz and gold amounts and
 * type 2. The password entered there goes to a TaoGoldPayPasswordCallback that wraps this
 * callback.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.MLint;
import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class TaoGoldLotteryCallback implements ResultListener {
    final TaoGoldDetail detail;

    TaoGoldLotteryCallback(TaoGoldDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResult(HttpResult result) {
        MLint mlint = (MLint) result.data;
        // A null or failed result is dropped without a message, and no progress dialog is closed
        // here.
        if (mlint != null && mlint.getStatus().equals("Success")) {
            PayDialogHelper.showWithTypes(detail, mlint.getLottery().getPayTotal() + "", new TaoGoldPayPasswordCallback(this), 2, mlint.getLottery().getPayTz() +
                    "", mlint.getLottery().getPayGold() + "");
        }
    }

}
