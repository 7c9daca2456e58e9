/*
 * Opens the picture detail activity for the current product, passing its id and its first intro
 * URL as strings. StringBuilder.append turns a null URL into the text "null".
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.pangold.ui.PicDetailAct;

class PicDetailClickListener implements android.view.View.OnClickListener {
PicDetailClickListener(CreateCommoditydedails commoditydedails) {
        commodity = commoditydedails;
    }

    final CreateCommoditydedails commodity;

    @Override
    public void onClick(View v) {
        PicDetailAct.start(
                commodity.getActivity(),
                (new StringBuilder()).append(commodity.product.getId()).toString(),
                (new StringBuilder()).append(commodity.product.getIntroUrl1()).toString()
        );
    }
}
