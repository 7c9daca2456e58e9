/*
 * Handles the reply to adding the product to favorites. The dialog always closes. Only on code 1
 * is the product marked saved and the collect button's top icon switched to the selected drawable.
 */
package com.norrarix.ui.fragment;

import android.graphics.drawable.Drawable;

import com.norrarix.R;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CollectAddCallback implements ResultListener {
CollectAddCallback(CreateCommoditydedails commoditydedails) {
        commodity = commoditydedails;
    }

    final CreateCommoditydedails commodity;

    @Override
    public void onResult(HttpResult result) {
        commodity.dismissDialog();
        if (result.code == 1) {
            // A null product skips only the flag; the icon still changes.
            if (commodity.product != null)
                commodity.product.setSaved(1);
            Drawable drawableLeft = commodity.getResources().getDrawable(R.drawable.icon_sc_pre);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            commodity.tvCollect.setCompoundDrawables(null, drawableLeft, null, null);
        }
    }
}
