/*
 * Takes a ProIncomeDeatilBean reply, pulls its BuyEntity out through getBuy and passes it to
 * showDetail, calling mDismissDialog first.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.ProIncomeDeatilBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ProductIncomeCallback implements ResultListener {

    final ProductInComeDetailActivity activity;

    ProductIncomeCallback(ProductInComeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        // result.data must hold a non-null ProIncomeDeatilBean, because both the cast and the
        // getBuy call depend on it.
        ProIncomeDeatilBean.BuyEntity dataBean = ((ProIncomeDeatilBean) result.data)
                .getBuy();
        activity.showDetail(dataBean);
    }
}
