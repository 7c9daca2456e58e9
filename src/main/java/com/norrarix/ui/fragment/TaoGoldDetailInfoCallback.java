/*
 * Stores the product detail response on TaoGoldDetail and, on "Success", copies its lottery,
 * reloads the buy numbers and redraws the view.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ProductDetailsBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class TaoGoldDetailInfoCallback implements ResultListener {
    final TaoGoldDetail detail;

    TaoGoldDetailInfoCallback(TaoGoldDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResult(HttpResult result) {
        detail.mDismissDialog();
        // Assigned even when null or failed, replacing any earlier details.
        detail.details = (ProductDetailsBean) result.data;
        if (detail.details != null && "Success".equals(detail.details.getStatus())) {
            detail.lottery = detail.details.getLottery();
            detail.loadBuyNo();
            detail.refreshView();
        }
    }

}
