/*
 * When the add-members server call returns, starts the chat-side add for the chosen ids, closes
 * the dialog and finishes the picker.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class AddMembersCallback implements ResultListener {
    final String[] memberIds;
    final GroupPickContactActivity gpca;

    AddMembersCallback(GroupPickContactActivity activity, String[] strArr) {
        this.gpca = activity;
        this.memberIds = strArr;
    }

    @Override
    public void onResult(HttpResult result) {
        this.gpca.addMembersAsync(this.memberIds);
        this.gpca.mDismissDialog();
        Intent intent = new Intent();
        // -1 is Activity.RESULT_OK, so the caller treats the pick as accepted.
        this.gpca.setResult(-1, intent);
        this.gpca.finish();
    }
}
