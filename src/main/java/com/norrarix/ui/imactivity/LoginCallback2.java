package com.norrarix.ui.imactivity;

import android.app.Activity;
import android.app.Dialog;

/**
 * The conversation list's silent re-login to the chat server: after ChatLoginCallback's work the
 * list is shown again with the loaded conversations.
 */
class LoginCallback2 extends ChatLoginCallback {
    final ConversationListFragment fragment;

    LoginCallback2(ConversationListFragment fragment, Activity activity, Dialog dialog) {
        super(activity, dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // The parent's work runs first, so the refresh sees the loaded conversations.
        super.onSuccess();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached while the login ran; it is refreshed only
                // while still attached.
                if (fragment.isAdded()) {
                    fragment.refresh();
                }
            }
        });
    }
}
