/*
 * Raises the quantity shown in the popup's count text by one per click, with no upper limit.
 */
package com.norrarix.ui.fragment;

import android.view.View;

class PopupPlusListener implements View.OnClickListener{
    PopupPlusListener(ChooseSpecPopup chooseSpecPopup,CreateCommoditydedails commodity) {
        popup = chooseSpecPopup;
        this.commodity = commodity;
    }
    private final ChooseSpecPopup popup;
    final CreateCommoditydedails commodity;

    @Override
    public void onClick(View v) {
        // The count is parsed from the displayed text each time, so that text is the only store of
        // the quantity; for example, "3" becomes "4".
        int num=Integer.parseInt(popup.commodity.countText.getText().toString().trim());
        num=num+1;
        popup.commodity.countText.setText(String.valueOf(num));
    }
}
