/*
 * Applies a contact-list sync result on the UI thread, reading the flag and fragment through the
 * ContactListSyncUpdate that posted it. Success hides the loading view and refreshes the list;
 * failure shows the get_failed_please_check string as a short toast and hides the loading view.
 */
package com.norrarix.ui.imactivity;

import android.view.View;
import android.widget.Toast;

import com.norrarix.R;

class ContactListSyncResultUpdate implements Runnable {
    final ContactListSyncUpdate update;

    ContactListSyncResultUpdate(ContactListSyncUpdate contactlistsyncupdate) {
        super();
        update = contactlistsyncupdate;
    }

    @Override
    public void run() {
        if (update.success) {
            update.listener.fragment.loadingView.setVisibility(View.GONE);
            update.listener.fragment.refresh();
            return;
        } else {
            String s = update.listener.fragment.getResources().getString(R.string.get_failed_please_check);
            Toast.makeText(update.listener.fragment.getActivity(), s, Toast.LENGTH_SHORT).show();
            update.listener.fragment.loadingView.setVisibility(View.GONE);
            return;
        }
    }
}
