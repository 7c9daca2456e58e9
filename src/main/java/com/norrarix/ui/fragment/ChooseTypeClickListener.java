/*
 * Opens a new spec popup anchored to tv_chooseType, and stores it in submitCallback, only when the
 * login check on the fragment's activity passes.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.pangold.CommonUtils;

class ChooseTypeClickListener implements android.view.View.OnClickListener {
ChooseTypeClickListener(CreateCommoditydedails commoditydedails) {
        commodity = commoditydedails;
    }

    final CreateCommoditydedails commodity;

    @Override
    public void onClick(View v) {
        if(CommonUtils.checkLogin(commodity.getActivity())){
            commodity.submitCallback = new ChooseSpecPopup(commodity, commodity.getContext(), commodity.tv_chooseType);
        }
    }
}
