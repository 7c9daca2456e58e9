/*
 * Close button in the spec popup: a click only dismisses the popup, and the fragment's spec
 * selection and count fields stay as they are.
 */
package com.norrarix.ui.fragment;

import android.view.View;

class PopupCloseListener implements View.OnClickListener {
    PopupCloseListener(ChooseSpecPopup popup,CreateCommoditydedails commodity) {
        this.popup = popup;
        this.commodity = commodity;
    }
    private final ChooseSpecPopup popup;
    final CreateCommoditydedails commodity;

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
