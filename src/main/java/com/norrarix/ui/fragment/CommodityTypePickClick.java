/*
 * Opens the spec chooser on click. A user who fails the CommonUtils.checkLogin check stops there;
 * otherwise a new ChooseSpecPopup built for the details screen and its tv_chooseType view is
 * stored as the screen's submitCallback.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.pangold.CommonUtils;

class CommodityTypePickClick implements View.OnClickListener {
    final CreateCommoditydedails commodityDetails;

    CommodityTypePickClick(CreateCommoditydedails commodityDetails) {
        this.commodityDetails = commodityDetails;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.checkLogin(commodityDetails.getActivity()))
            return;
        commodityDetails.submitCallback = new ChooseSpecPopup(commodityDetails,
                commodityDetails.getContext(), commodityDetails.tv_chooseType);
    }
}
