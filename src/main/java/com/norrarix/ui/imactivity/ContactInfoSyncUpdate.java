/*
 * Runs on the UI thread after a contact-info sync: the fragment's loading view is always hidden,
 * and the contact list is refreshed only when the sync succeeded.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class ContactInfoSyncUpdate implements Runnable {
    final ContactInfoSyncListener listener;

    final boolean success;

    ContactInfoSyncUpdate(ContactInfoSyncListener contactinfosynclistener, boolean flag) {
        super();
        listener = contactinfosynclistener;
        success = flag;
    }

    @Override
    public void run() {
        listener.fragment.loadingView.setVisibility(View.GONE);
        if (success)
            listener.fragment.refresh();
    }
}
