/*
 * Works like the choose-type listener but skips the login check. Each click creates and shows a
 * new spec popup and stores it in submitCallback.
 */
package com.norrarix.ui.fragment;

import android.view.View;

class ChooseTypeDirectClickListener implements android.view.View.OnClickListener {
ChooseTypeDirectClickListener(CreateCommoditydedails commoditydedails) {
        commodity = commoditydedails;
    }

    final CreateCommoditydedails commodity;

    @Override
    public void onClick(View v) {
            commodity.submitCallback = new ChooseSpecPopup(commodity, commodity.getContext(), commodity.tv_chooseType);
        }

}
