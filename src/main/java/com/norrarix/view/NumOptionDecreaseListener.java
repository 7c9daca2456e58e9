/*
 * Minus-button handler for NumOptionView. It lowers the count by one only while the count is above
 * 1, so taps at 1 or below change nothing and fire no callback.
 */
package com.norrarix.view;

import android.view.View;

class NumOptionDecreaseListener implements View.OnClickListener {
    final NumOptionView owner;

    NumOptionDecreaseListener(NumOptionView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        if (owner.numCount > 1) {
            owner.numCount -= 1;
            owner.numText.setText(owner.numCount + "");
            if (owner.changeNumListener != null) {
                owner.changeNumListener.onNumChanged(-1, owner.numCount);
            }
        }

    }
}
