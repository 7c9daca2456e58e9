/*
 * Handles the order submission response for the cart settlement screen. It hides the progress
 * dialog and then branches on result.tip. Each of the two channel values opens a pay confirmation
 * with its own strings and type 0 or 1. A "Success" tip with both data and detail non-empty closes
 * the attached fragment and adds a CreateSubmitStatus built from the entered name, phone and
 * address.
 */
package com.norrarix.ui.fragment;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfShopCartOrderCallback implements ResultListener {
    final SelfShopCartSettle settle;

    SelfShopCartOrderCallback(SelfShopCartSettle settle) {
        this.settle = settle;
    }

    @Override
    public void onResult(HttpResult result) {
        // Dismissed first so the dialog closes on every outcome; any other tip changes nothing
        // else.
        settle.dismissDialog();
        if (AppConstants.CHANNEL_US.equals(result.tip)) {
            PayConfirmHelper.showPayConfirm(settle.getActivity(), settle.getResources().getString(R.string.title), settle.getResources().getString(R.string.des1), settle.getResources().getString(R.string.check1),
                    0);
        } else if (AppConstants.CHANNEL_HJ.equals(result.tip)) {
            PayConfirmHelper.showPayConfirm(settle.getActivity(), settle.getResources().getString(R.string.title), settle.getResources().getString(R.string.des), settle.getResources().getString(R.string.check),
                    1);
        } else if ("Success".equals(result.tip)) {
            // data must be a String here, or the cast throws ClassCastException.
            String description = (String) result.data;
            String entity = result.detail;
            if (description != null && !description.equals("") && entity != null && !entity.equals("")) {
                // A "Success" tip with empty or null data or detail leaves the screen as it is.
                FragmentUtils.closeFragment(settle.attachedFragment);
                FragmentUtils.addFragment(R.id.fr_main, new CreateSubmitStatus(settle.nameView.getText().toString(), settle.phoneView.getText()
                        .toString(), settle.addressView.getText().toString(), false));
            }
        }
    }

}
