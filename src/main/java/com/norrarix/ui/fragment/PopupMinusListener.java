/*
 * Lowers the quantity shown in the popup's count text by one per click, never going below 1.
 */
package com.norrarix.ui.fragment;

import android.view.View;

class PopupMinusListener implements View.OnClickListener{
    PopupMinusListener(ChooseSpecPopup chooseSpecPopup,CreateCommoditydedails commodity) {
        popup = chooseSpecPopup;
        this.commodity = commodity;
    }
    private final ChooseSpecPopup popup;
    final CreateCommoditydedails commodity;

    @Override
    public void onClick(View v) {
        int num=Integer.parseInt(popup.commodity.countText.getText().toString().trim());
        num=num-1;
        // From 1, the result 0 is clamped back to 1. Text that is not an integer makes parseInt
        // throw NumberFormatException.
        if (num<=0) {
            num=1;
        }
        popup.commodity.countText.setText(String.valueOf(num));
    }
}
