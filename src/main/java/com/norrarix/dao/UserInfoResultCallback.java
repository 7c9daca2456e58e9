/*
 * Saves each contact profile fetched after onContactAdded and announces the change once the
 * callback for the list's last index runs.
 */
package com.norrarix.dao;

import android.content.Intent;

import com.easemob.easeui.domain.EaseUser;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

import java.util.List;

class UserInfoResultCallback implements ResultListener {

    final ContactChangeListener2 owner;
    final int index;
    final List contacts;


    UserInfoResultCallback(ContactChangeListener2 owner, int index, List contacts) {
        this.owner = owner;
        this.index = index;
        this.contacts = contacts;
    }

    @Override
    public void onResult(HttpResult result) {

        EaseUser friendbean = (EaseUser) result.data;
        // A null result saves nothing, and if that was the last index no broadcast is sent.
        if (friendbean != null) {

            owner.helper.contactDao.saveContact(friendbean);
            // Example: with three added names only index 2 broadcasts its user and calls
            // notifyContactsChanged; indexes 0 and 1 only save.
            if (index == (contacts.size() - 1)) {
                Intent broadcastIntent = new Intent("action_contact_changed");
                broadcastIntent.putExtra("user", friendbean);
                GoldApplication.appContext.sendBroadcast(broadcastIntent);
                owner.helper.notifyContactsChanged();
            }
        }


    }
}
