/*
 * Minus-button handler for NumTenOptionView. It subtracts one step only when the count exceeds 1
 * and is at least the step. With step 10, a count of 10 drops to 0, but 5 is left unchanged and no
 * callback fires.
 */
package com.norrarix.view;

import android.view.View;

class NumTenDecreaseListener implements View.OnClickListener {
    final NumTenOptionView owner;

    NumTenDecreaseListener(NumTenOptionView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        if (owner.numCount > 1 && owner.numCount >= owner.step) {
            owner.numCount -= owner.step;
            owner.numText.setText(owner.numCount + "");
            if (owner.changeNumListener != null) {
                owner.changeNumListener.onNumChanged(owner.numCount);
            }
        }

    }
}
