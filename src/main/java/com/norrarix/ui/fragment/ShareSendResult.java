package com.norrarix.ui.fragment;

import com.norrarix.R;
import com.norrarix.bean.PayResultBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Handles the share submit result. The main play fragment is added to fr_amuse whether the submit
 * succeeded or failed.
 */
class ShareSendResult implements ResultListener {
    final AmuseShare share;

    ShareSendResult(AmuseShare share) {
        this.share = share;
    }

    @Override
    public void onResult(HttpResult result) {
        share.dismissDialog();
        PayResultBean payResult = (PayResultBean) result.data;
        if (payResult != null && payResult.getStatus().equals("Success")) {
            GoldApplication.getMainPlayFragment().startRefresh();
            FragmentUtils.closeFragment(share.attachedFragment);
        } else {
            // On failure the toast text is empty.
            ToastUtils.showToast("");
        }
    }
}
