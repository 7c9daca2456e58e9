/*
 * Sends the join request with the entered text as the reason, only when the edit dialog reports an
 * edit.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.ui.dailog.EditCallback;

class NameInputListener implements EditCallback {
    final GroupSimpleDetailActivity gsda;

    NameInputListener(GroupSimpleDetailActivity activity) {
        this.gsda = activity;
    }

    @Override
    public void onResult(boolean isEdit, String result) {
        if (isEdit) {
            this.gsda.sendJoinRequest(result);
        }
    }
}
