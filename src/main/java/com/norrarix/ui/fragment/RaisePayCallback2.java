/*
 * Handles the raise payment result. The dialog closes first; a "Success" status then shows a
 * toast, refreshes the main play fragment and closes the raise page, while any other status or a
 * null bean does nothing further.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.PayResultBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class RaisePayCallback2 implements ResultListener {
    final AmuseRaise raise;

    RaisePayCallback2(AmuseRaise raise) {
        this.raise = raise;
    }

    @Override
    public void onResult(HttpResult result) {
        raise.dismissDialog();
        PayResultBean payResult = (PayResultBean) result.data;
        if (payResult != null && payResult.getStatus().equals("Success")) {
            ToastUtils.showToast("成功");
            GoldApplication.getMainPlayFragment().startRefresh();
            FragmentUtils.closeFragment(raise.attachedFragment);
        }
    }
}
