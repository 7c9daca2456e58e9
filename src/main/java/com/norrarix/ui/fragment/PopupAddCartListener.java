/*
 * Add-to-cart button in the spec popup: reads the trimmed quantity text from the fragment's
 * countText and passes it as a string to the fragment's addToCart.
 */
package com.norrarix.ui.fragment;

import android.view.View;

class PopupAddCartListener implements View.OnClickListener{
    PopupAddCartListener(ChooseSpecPopup chooseSpecPopup,CreateCommoditydedails commodity) {
        popup = chooseSpecPopup;
        this.commodity = commodity;
    }
    private final ChooseSpecPopup popup;
    final CreateCommoditydedails commodity;

    @Override
    public void onClick(View v) {
        String numbers=popup.commodity.countText.getText().toString().trim();
        popup.commodity.addToCart(numbers);
    }
}
