/*
 * Listens for contact-change completion and hands the blacklist refresh to the UI thread of the
 * fragment's host activity.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.dao.ContactChangeListener;

class BlacklistChangeListener implements ContactChangeListener {

    final ContactListFragment fragment;

    BlacklistChangeListener(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean flag) {
        // The flag does not change what runs; getActivity() must be non-null here.
        fragment.getActivity().runOnUiThread(new RefreshBlacklistRunnable(this));
    }
}
