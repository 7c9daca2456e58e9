package com.norrarix.ui.imactivity;

import android.view.View;

/**
 * Selects public mode.
 */
class SelectModeTwoClickListener implements View.OnClickListener {
    final NewGroupActivity activity;

    SelectModeTwoClickListener(NewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.publicImage.setVisibility(View.VISIBLE);
        activity.secretImage.setVisibility(View.GONE);
        // pendingCount 1 means public mode and is later sent as type "2".
        activity.pendingCount = 1;
    }
}
