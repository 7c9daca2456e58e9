/*
 * Plus-button handler for NumOptionView. It raises the count by one with no upper bound, refreshes
 * the label, then reports type 1 with the new count.
 */
package com.norrarix.view;

import android.view.View;

class NumOptionIncreaseListener implements View.OnClickListener {

    final NumOptionView owner;

    NumOptionIncreaseListener(NumOptionView owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        owner.numCount += 1;
        owner.numText.setText(owner.numCount + "");
        if (owner.changeNumListener != null) {
            owner.changeNumListener.onNumChanged(1, owner.numCount);
        }
    }
}
