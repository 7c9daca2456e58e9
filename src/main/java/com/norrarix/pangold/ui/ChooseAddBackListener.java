/*
 * Closes ChooseAddActivity through finish when its back control is clicked.
 */
package com.norrarix.pangold.ui;

import android.view.View;

class ChooseAddBackListener implements View.OnClickListener {
    final ChooseAddActivity activity;

    ChooseAddBackListener(ChooseAddActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
