/*
 * Receives the answer of the clear-history confirmation dialog and clears the chat messages only
 * on confirmation.
 */
package com.norrarix.ui.imactivity;

import android.os.Bundle;

import com.easemob.easeui.widget.EaseAlertDialog.AlertDialogUser;

class ClearHistoryConfirmCallback implements AlertDialogUser {

    final ClearHistoryClickListener listener;

    ClearHistoryConfirmCallback(ClearHistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean confirmed, Bundle bundle) {
        // A false result leaves the messages untouched; the bundle is not read.
        if (confirmed) {
            listener.activity.clearChatMessages();
        }
    }
}
