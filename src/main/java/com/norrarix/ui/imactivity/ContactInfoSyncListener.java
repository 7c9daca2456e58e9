/*
 * Receives the result of a contact-info sync, logs the success flag and, through the fragment's
 * activity and runOnUiThread, hands it to a ContactInfoSyncUpdate so the fragment's views are
 * changed on the UI thread.
 */
package com.norrarix.ui.imactivity;

import android.app.Activity;

import com.easemob.util.EMLog;
import com.norrarix.dao.ContactChangeListener;

class ContactInfoSyncListener implements ContactChangeListener {
    final ContactListFragment fragment;

    ContactInfoSyncListener(ContactListFragment contactlistfragment) {
        super();
        fragment = contactlistfragment;
    }

    @Override
    public void onComplete(boolean flag) {
        EMLog.d(ContactListFragment.TAG, (new StringBuilder()).append("on contactinfo list sync success:").append(flag).toString());

        Activity activity = fragment.getActivity();
        ContactInfoSyncUpdate contactinfosyncupdate = new ContactInfoSyncUpdate(this, flag);
        activity.runOnUiThread(contactinfosyncupdate);
    }
}
