package com.norrarix.ui.imactivity;

import android.view.View;
import android.widget.AdapterView;

import com.norrarix.utils.PrefsUtils;

/**
 * Handles clicks on the selected members grid.
 */
class MemberItemClickListener implements AdapterView.OnItemClickListener {
    final NewGroupActivity activity;

    MemberItemClickListener(NewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Launches group member selection screen.
        if (position == activity.selectedMembers.size()) {
            GroupPickContactActivity.launch(activity, null,
                    0, 1,
                    activity.selectedMembers,
                    PrefsUtils.getString2(activity, "uid", ""));
            return;
        }
    }
}
