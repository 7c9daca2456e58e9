/*
 * A click handler tied to ChatSettingActivity whose onClick takes no action.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final ChatSettingActivity activity;

    EmptyClickListener(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
