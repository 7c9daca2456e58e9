/*
 * Receives the result of a contact-list sync, logs the success flag and passes it, through the
 * fragment's activity and runOnUiThread, to a ContactListSyncUpdate, which in turn posts the
 * result handling.
 */
package com.norrarix.ui.imactivity;

import android.app.Activity;

import com.easemob.util.EMLog;
import com.norrarix.dao.ContactChangeListener;

class ContactListSyncListener implements ContactChangeListener {
    final ContactListFragment fragment;

    ContactListSyncListener(ContactListFragment contactlistfragment) {
        super();
        fragment = contactlistfragment;
    }

    @Override
    public void onComplete(boolean flag) {
        EMLog.d(ContactListFragment.TAG, (new StringBuilder()).append("on contact list sync success:").append(flag).toString());

        Activity activity = fragment.getActivity();
        ContactListSyncUpdate contactlistsyncupdate = new ContactListSyncUpdate(this, flag);
        activity.runOnUiThread(contactlistsyncupdate);
    }
}
