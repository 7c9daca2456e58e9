/*
 * Closes the group record screen when the bound view is clicked.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final GroupRecordActivity gra;

    FinishOnClickListener(GroupRecordActivity activity) {
        this.gra = activity;
    }

    @Override
    public void onClick(View view) {
        this.gra.finish();
    }
}
