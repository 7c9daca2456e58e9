/*
 * Toggles the favorite state after the login check. A product with saved equal to 1 triggers
 * removeCollection; anything else, including a null product, triggers addCollection.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.pangold.CommonUtils;

class CollectClickListener implements android.view.View.OnClickListener{
 CollectClickListener(CreateCommoditydedails commoditydedails) {
        commodity = commoditydedails;
    }

    final CreateCommoditydedails commodity;


    @Override
    public void onClick(View v) {
        if(!CommonUtils.checkLogin(commodity.getActivity()))  return;
        if (commodity.product != null && 1 == commodity.product.getSaved()){
            commodity.removeCollection();
        } else {
            commodity.addCollection();
        }
    }
}
