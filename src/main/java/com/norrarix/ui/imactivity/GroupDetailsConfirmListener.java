/*
 * Receives the answer from the clear-history confirm dialog and clears the group chat history only
 * when the user confirmed.
 */
package com.norrarix.ui.imactivity;

import android.os.Bundle;

import com.easemob.easeui.widget.EaseAlertDialog.AlertDialogUser;

class GroupDetailsConfirmListener implements AlertDialogUser {
    final GroupDetailsActivity gda;

    GroupDetailsConfirmListener(GroupDetailsActivity activity) {
        this.gda = activity;
    }

    @Override
    public void onResult(boolean z, Bundle bundle) {
        if (z) {
            this.gda.clearChatHistory();
        }
    }
}
