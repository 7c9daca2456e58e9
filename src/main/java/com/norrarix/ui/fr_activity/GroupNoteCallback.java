/*
 * Handles the reply to a group-note request: after mDismissDialog, a GroupNoteBean with status
 * "Success" sends activity.newNote back under the "note" extra with RESULT_OK.
 */
package com.norrarix.ui.fr_activity;

import android.app.Activity;
import android.content.Intent;

import com.norrarix.bean.GroupNoteBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class GroupNoteCallback implements ResultListener {

    final GroupNoteActivity activity;

    GroupNoteCallback(GroupNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        GroupNoteBean data = ((GroupNoteBean) result.data);
        if ("Success".equals(data.getStatus())) {
            Intent intent = new Intent();
            intent.putExtra("note", activity.newNote);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        // finish runs for every status, so a reply that is not "Success" closes the screen without
        // calling setResult.
        activity.finish();

    }
}
