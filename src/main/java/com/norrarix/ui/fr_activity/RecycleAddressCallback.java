/*
 * Handles the store list response on WithDrawalsAcitivity. It saves the parsed bean as shopData
 * and, on success, fills the store wheel with the returned shops. When the list is empty or
 * missing it hides the store views and shows a toast. A null or non-success result returns with
 * the views unchanged.
 */
package com.norrarix.ui.fr_activity;

import android.view.View;

import com.norrarix.bean.RecycleAddressBean;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.wheel.widget.adapter.WheelAdapter;

import java.util.List;

class RecycleAddressCallback implements ResultListener {

    RecycleAddressCallback(WithDrawalsAcitivity withDrawalsAcitivity){
        activity=withDrawalsAcitivity;
    }
    @Override
    public void onResult(HttpResult result) {
        activity.shopData = (RecycleAddressBean) result.data;
        if(activity.shopData == null || !activity.shopData.getStatus().equals("Success")){
            return;
        }
        // The wheel is made visible before the list is checked, then hidden again below when there
        // are no shops.
        activity.wheelStore.setVisibility(View.VISIBLE);
        List<RecycleAddressBean.ShopsEntity> shopEntities = activity.shopData.getShops();
        if (shopEntities != null && shopEntities.size() > 0) {
            activity.llStore.setVisibility(View.VISIBLE);
            // The list is copied into an array because WheelAdapter is built from one; three shops
            // give an array of length 3 with indexes 0 to 2.
            RecycleAddressBean.ShopsEntity[] arr = new RecycleAddressBean.ShopsEntity[shopEntities.size()];
            for (int i = 0; i < shopEntities.size(); i++) {
                RecycleAddressBean.ShopsEntity shop = shopEntities.get(i);
                arr[i] = shop;
            }
            activity.wheelStore.setViewAdapter(new WheelAdapter<>(activity, arr));
            // Five rows of the wheel are shown at once.
            activity.wheelStore.setVisibleItems(5);
        } else {
            activity.llStore.setVisibility(View.GONE);
            activity.wheelStore.setVisibility(View.GONE);
            ToastUtils.showToast("此地区没有招金门店");
        }
    }

    final WithDrawalsAcitivity activity;
}
