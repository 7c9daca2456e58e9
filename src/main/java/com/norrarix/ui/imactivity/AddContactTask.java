package com.norrarix.ui.imactivity;

import com.easemob.chat.EMContactManager;

/**
 * Background task that sends contact invitations.
 */
class AddContactTask implements Runnable {
    final AddContactActivity activity;
    final String userName;

    AddContactTask(AddContactActivity activity, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    /**
     * Runs on a worker thread; the result is posted back to the UI thread, because the success and
     * failure runnables touch views.
     */
    @Override
    public void run() {
        try {
            // Any exception, not only SDK errors, is reported as a failure.
            EMContactManager.getInstance().addContact(userName, activity.description);
            activity.runOnUiThread(new SendSuccessRunnable(this));
        } catch (Exception e) {
            activity.runOnUiThread(new AddBuddyFailureRunnable(this));
        }
    }
}
