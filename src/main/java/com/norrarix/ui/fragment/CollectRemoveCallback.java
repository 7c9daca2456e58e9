/*
 * Mirrors the add callback for removing a favorite. The dialog always closes, and code 1 sets the
 * saved flag to 0 and puts the unselected icon on top of the collect button.
 */
package com.norrarix.ui.fragment;

import android.graphics.drawable.Drawable;

import com.norrarix.R;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CollectRemoveCallback implements ResultListener {
CollectRemoveCallback(CreateCommoditydedails commoditydedails) {
        commodity = commoditydedails;
    }

    final CreateCommoditydedails commodity;

    @Override
    public void onResult(HttpResult result) {
        commodity.dismissDialog();
        if (result.code == 1) {
            // The null check covers only the flag; the icon changes even when product is null.
            if (commodity.product != null)
                commodity.product.setSaved(0);
            Drawable drawableLeft = commodity.getResources().getDrawable(R.drawable.icon_sc_nor);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            commodity.tvCollect.setCompoundDrawables(null, drawableLeft, null, null);
        }
    }
}
