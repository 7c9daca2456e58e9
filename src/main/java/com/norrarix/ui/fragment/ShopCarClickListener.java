/*
 * Opens the shopping cart activity from the commodity fragment only when the login check on its
 * activity returns true; otherwise the click does nothing here.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.activity.ShopCarActivity;

class ShopCarClickListener implements android.view.View.OnClickListener {

    ShopCarClickListener(CreateCommoditydedails commoditydedails) {
        commodity = commoditydedails;
    }

    final CreateCommoditydedails commodity;

    @Override
    public void onClick(View v) {
        if(CommonUtils.checkLogin(commodity.getActivity())){
            ShopCarActivity.start(commodity.getActivity());
        }
    }
}
