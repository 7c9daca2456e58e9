/*
 * Holds a sync's success flag and, when run, posts a ContactListSyncResultUpdate to the UI thread,
 * which reads that flag back through this object.
 */
package com.norrarix.ui.imactivity;

class ContactListSyncUpdate implements Runnable {
    final ContactListSyncListener listener;

    final boolean success;

    ContactListSyncUpdate(ContactListSyncListener contactlistsynclistener, boolean flag) {
        super();
        listener = contactlistsynclistener;
        success = flag;
    }

    @Override
    public void run() {
        listener.fragment.getActivity().runOnUiThread(new ContactListSyncResultUpdate(this));
    }
}
