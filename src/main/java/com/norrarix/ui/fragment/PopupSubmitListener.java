/*
 * Submit button in the spec popup: passes the popup itself to the fragment's submitOrder, so that
 * the order step can act on that popup.
 */
package com.norrarix.ui.fragment;

import android.view.View;

class PopupSubmitListener implements View.OnClickListener{


    PopupSubmitListener(ChooseSpecPopup chooseSpecPopup,CreateCommoditydedails commodity) {
        popup = chooseSpecPopup;
        this.commodity = commodity;
    }
    private final ChooseSpecPopup popup;
    final CreateCommoditydedails commodity;


    @Override
    public void onClick(View v) {
        popup.commodity.submitOrder(popup);
    }
}
