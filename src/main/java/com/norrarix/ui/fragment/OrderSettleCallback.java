/*
 * Finishes the order submit started from the spec popup. When the reply arrives, the loading
 * dialog closes. A "Success" status opens the settlement fragment with the order and closes the
 * popup; any other status shows a toast.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;

import com.norrarix.R;
import com.norrarix.bean.CreateOrderBean;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 结算回调
 */
class OrderSettleCallback implements ResultListener {
OrderSettleCallback(CreateCommoditydedails commoditydedails, ChooseSpecPopup chooseSpecPopup) {
        commodity = commoditydedails;
        popup = chooseSpecPopup;
    }

    final CreateCommoditydedails commodity;
private final ChooseSpecPopup popup;

    @Override
    public void onResult(HttpResult result) {
      commodity.dismissDialog();
        CreateOrderBean createOrderBean = (CreateOrderBean) result.data;
        // A null bean gives a null status, which fails the equals check and falls into the toast
        // branch instead of throwing.
        String status = createOrderBean == null ? null : createOrderBean.getStatus();
        if("Success".equals(status)){
            SelfShopCartSettle selfShopCartSettle = new SelfShopCartSettle();
            Bundle bundle = new Bundle();
            // The order is passed as a Serializable argument under the key "DATA", and the
            // fragment is added into the fr_main container.
            bundle.putSerializable("DATA", createOrderBean.getOrder());
            selfShopCartSettle.setArguments(bundle);
            FragmentUtils.addFragment(R.id.fr_main,selfShopCartSettle);
            // The popup is dismissed only after the new fragment is added; on failure it stays
            // open.
            popup.dismiss();
        }else{
            ToastUtils.showToast("\u7F51\u7EDC\u5F02\u5E38");
        }
    }
}
