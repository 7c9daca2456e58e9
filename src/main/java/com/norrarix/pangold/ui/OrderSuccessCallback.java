/*
 * Handles the result of an order request. It closes the detail's dialog and, for a Success
 * OrderBean that carries an order, replaces the detail fragment with a ShopConfirm fragment
 * holding that order.
 */
package com.norrarix.pangold.ui;

import android.os.Bundle;

import com.norrarix.R;
import com.norrarix.pangold.engine.OrderBean;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class OrderSuccessCallback implements ResultListener {

    final DesignDetail detail;

    OrderSuccessCallback(DesignDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResult(HttpResult result) {
        detail.dismissDialog();
        OrderBean orderBean = (OrderBean) result.data;
        // Any of these three conditions stops the flow, with the dialog already closed and no
        // message shown.
        if (orderBean == null
                || !orderBean.getStatus().equals("Success")
                || orderBean.getOrder() == null) {
            return;
        }

        ShopConfirm shopConfirm = new ShopConfirm();
        Bundle bundle = new Bundle();
        // The order is passed as a Serializable under the key DATA. The current fragment is closed
        // before the new one is added to fr_main.
        bundle.putSerializable("DATA", orderBean.getOrder());
        shopConfirm.setArguments(bundle);
        FragmentUtils.closeFragment(detail.attachedFragment);
        FragmentUtils.addFragment(R.id.fr_main, shopConfirm);
    }
}
