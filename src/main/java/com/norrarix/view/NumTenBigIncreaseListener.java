/*
 * Plus-button handler for NumTenOptionViewbig that adds one step, subject to the optional max.
 */
package com.norrarix.view;

import android.view.View;

class NumTenBigIncreaseListener implements View.OnClickListener {

    final NumTenOptionViewbig owner;

    NumTenBigIncreaseListener(NumTenOptionViewbig owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        int newCount = owner.numCount + owner.step;
        // a positive max caps the count; otherwise there is no limit
        if(owner.max > 0){
            if(newCount <= owner.max){
                owner.numCount = newCount;
            }
        }else{
            owner.numCount = newCount;
        }

        // Runs even when max blocked the step, so the listener gets the unchanged count. With max
        // 100, step 10 and count 95, the sum 105 is rejected and 95 is reported.
        owner.numText.setText(owner.numCount + "");
        if (owner.changeNumListener != null) {
            owner.changeNumListener.onNumChanged(owner.numCount);
        }
    }
}
