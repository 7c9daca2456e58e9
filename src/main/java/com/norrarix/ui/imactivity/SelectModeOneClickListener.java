package com.norrarix.ui.imactivity;

import android.view.View;

/**
 * Selects private mode.
 */
class SelectModeOneClickListener implements View.OnClickListener {
    final NewGroupActivity activity;

    SelectModeOneClickListener(NewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.publicImage.setVisibility(View.GONE);
        activity.secretImage.setVisibility(View.VISIBLE);
        // pendingCount 0 means private mode and is later sent as type "1".
        activity.pendingCount = 0;
    }
}
