/*
 * Plus-button handler for NumTenOptionView. It adds the current step with no upper bound,
 * refreshes the label, then reports the new count.
 */
package com.norrarix.view;

import android.view.View;

class NumTenIncreaseListener implements View.OnClickListener {

    final NumTenOptionView owner;

    NumTenIncreaseListener(NumTenOptionView owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        owner.numCount += owner.step;
        owner.numText.setText(owner.numCount + "");
        if (owner.changeNumListener != null) {
            owner.changeNumListener.onNumChanged(owner.numCount);
        }
    }
}
