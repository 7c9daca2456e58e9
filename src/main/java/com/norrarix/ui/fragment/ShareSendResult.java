package com.norrarix.ui.fragment;

import com.norrarix.R;
import com.norrarix.bean.PayResultBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Handles the share submit result. On success the feed already in fr_amuse is refreshed and the
 * share page closed; no second feed is added over it.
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
