/*
 * Shows product search results. After the dialog is dismissed, a "Success" response that has
 * products replaces the R.id.fl_search content with a CreateSearchProduct fragment. That fragment
 * is built from the products and the activity's mode and size.
 */
package com.norrarix.pangold.ui;

import android.support.v4.app.FragmentTransaction;

import com.norrarix.R;
import com.norrarix.bean.SuoLunGoldBean;
import com.norrarix.ui.fragment.CreateSearchProduct;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SearchProductResultHandler implements ResultListener {
    final CreateShowCounterAct activity;

    SearchProductResultHandler(CreateShowCounterAct act) {
        activity = act;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        SuoLunGoldBean bean = (SuoLunGoldBean) result.data;
        if (bean != null && "Success".equals(bean.getStatus())) {
            // On success getProducts must be non-null. An empty list only shows a no-match toast
            // and keeps the current content; a missing or failed response changes nothing on
            // screen.
            if (bean.getProducts().size() == 0) {
                ToastUtils.showToast("没有符合条件的商品");
                return;
            }
            FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
            beginTransaction.replace(R.id.fl_search,
                    new CreateSearchProduct(bean.getProducts(), activity.mode, activity.size));
            beginTransaction.commit();
        }
    }
}
