/*
 * Handles the commodity type list response. The dialog is dismissed first, so it closes even when
 * the bean is null; the categories are then stored on the details screen and shown in a new
 * CreateSelfCondition fragment added to R.id.fr_main.
 */
package com.norrarix.ui.fragment;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CommodityTypeResult implements ResultListener {
    final CreateCommoditydedails commodityDetails;

    CommodityTypeResult(CreateCommoditydedails commodityDetails) {
        this.commodityDetails = commodityDetails;
    }

    @Override
    public void onResult(HttpResult result) {
        commodityDetails.dismissDialog();
        CreateTypeFiltBean bean = (CreateTypeFiltBean) result.data;
        if (bean == null) {
            return;
        }
        commodityDetails.categories = bean.getCategories();
        FragmentUtils.addFragment(R.id.fr_main, new CreateSelfCondition(commodityDetails.categories));
    }
}
