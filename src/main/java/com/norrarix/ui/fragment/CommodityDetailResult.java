/*
 * Takes the ItemDetailBean from a detail request. On "Success" it stores the product on the
 * commodity details screen and then binds the data and the spec info; any other status shows a
 * network-error toast.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ItemDetailBean;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CommodityDetailResult implements ResultListener {
    final CreateCommoditydedails commodityDetails;

    CommodityDetailResult(CreateCommoditydedails commodityDetails) {
        this.commodityDetails = commodityDetails;
    }

    @Override
    public void onResult(HttpResult result) {
        ItemDetailBean detailBean = (ItemDetailBean) result.data;
        // A null bean ends handling here with no toast.
        if (detailBean == null) {
            return;
        }
        String status = detailBean.getStatus();
        if ("Success".equals(status)) {
            commodityDetails.product = detailBean.getProduct();
            commodityDetails.bindData();
            commodityDetails.bindSpecInfo();
        } else {
            ToastUtils.showToast("网络异常");
        }
    }
}
