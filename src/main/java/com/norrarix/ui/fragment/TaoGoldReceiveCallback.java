/*
 * Handles the receive response on TaoGoldDetail. After closing the progress dialog, code 1 shows a
 * success toast, hides the praise text, relabels and shows the purchase text, finishes the detail
 * and opens SelfSetingAllIndent(2). Any other code only closes the dialog.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class TaoGoldReceiveCallback implements ResultListener {
    final TaoGoldDetail detail;

    TaoGoldReceiveCallback(TaoGoldDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResult(HttpResult result) {
        detail.mDismissDialog();
        if (result.code == 1) {
            ToastUtils.showToast("领取成功");
            detail.praiseText.setVisibility(View.GONE);
            detail.purchaseText.setText("博主晒单");
            detail.purchaseText.setVisibility(View.VISIBLE);
            detail.finish();
            FragmentUtils.addFragment(R.id.fr_main, new SelfSetingAllIndent(2));
        }
    }

}
