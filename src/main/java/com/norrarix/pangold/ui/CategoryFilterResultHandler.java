/*
 * Applies a category filter result to CreateShowCounterAct. A missing bean, or a status other than
 * "Success", shows a toast and keeps the old categories.
 */
package com.norrarix.pangold.ui;

import android.view.View;

import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CategoryFilterResultHandler implements ResultListener {
    final CreateShowCounterAct activity;

    CategoryFilterResultHandler(CreateShowCounterAct act) {
        activity = act;
    }

    @Override
    public void onResult(HttpResult result) {
        CreateTypeFiltBean bean = (CreateTypeFiltBean) result.data;
        if (bean == null || !"Success".equals(bean.getStatus())) {
            ToastUtils.showToast("");
            return;
        }
        // The list is replaced before bindFilterList runs because the category adapter reads
        // activity.categories.
        activity.categories = bean.getCategories();
        activity.filterLayout.setVisibility(View.VISIBLE);
        activity.bindFilterList();
    }
}
