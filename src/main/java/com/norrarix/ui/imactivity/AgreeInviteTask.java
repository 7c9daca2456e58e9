package com.norrarix.ui.imactivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.widget.Button;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.norrarix.dao.InviteMessage;
import com.norrarix.dao.InviteMessage.InviteMesageStatus;

/**
 * Background task for accepting invites.
 */
class AgreeInviteTask implements Runnable {
    final InviteMessageAdapter adapter;
    final InviteMessage message;
    final ProgressDialog dialog;
    final Button button;
    final String successText;
    final String failText;

    AgreeInviteTask(InviteMessageAdapter adapter, InviteMessage message, ProgressDialog dialog, Button button,
                    String successText, String failText) {
        this.adapter = adapter;
        this.message = message;
        this.dialog = dialog;
        this.button = button;
        this.successText = successText;
        this.failText = failText;
    }

    @Override
    public void run() {
        try {
            if (message.getGroupId() == null) {
                // A failed friend accept is logged and passed on, so the status is not changed
                // and failure is shown.
                try {
                    EMChatManager.getInstance().acceptInvitation(message.getFrom());
                    adapter.addFriend(message);
                } catch (EaseMobException e) {
                    e.printStackTrace();
                    throw e;
                }
            } else {
                // Accept the application to join the group
                EMGroupManager.getInstance().acceptApplication(message.getFrom(), message.getGroupId());
                // Reached only if the SDK accept did not throw, so the server is told only about
                // accepted members.
                adapter.addMemberToGroup(message);
            }
            // Status is saved by its enum ordinal, so reordering the enum changes the meaning of
            // stored rows.
            message.setStatus(InviteMesageStatus.AGREED);
            // Update database
            ContentValues values = new ContentValues();
            values.put("status", message.getStatus().ordinal());
            adapter.inviteDao.updateMessage(message.getId(), values);
            ((Activity) adapter.context).runOnUiThread(new AgreeSuccessTask(this));
        } catch (Exception e) {
            ((Activity) adapter.context).runOnUiThread(new AgreeFailureTask(this, e));
        }
    }
}
