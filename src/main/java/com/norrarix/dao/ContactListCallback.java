/*
 * Receives the result of a contact-list load. A success saves the returned EaseUser list through
 * DaoManager and reports true to the contact listener. An error reports false and saves nothing.
 */
package com.norrarix.dao;

import com.easemob.EMValueCallBack;
import com.easemob.easeui.domain.EaseUser;

import java.util.List;

class ContactListCallback implements EMValueCallBack {

    final ContactController owner;

    ContactListCallback(ContactController contactManager) {
        owner = contactManager;
    }


    public void onUsersLoaded(List<EaseUser> easeUsers) {
        owner.daoManager.saveContacts(easeUsers);
        owner.daoManager.getContactListener().onComplete(true);
    }

    @Override
    public void onError(int i, String s) {
        owner.daoManager.getContactListener().onComplete(false);

    }

    @Override
    public void onSuccess(Object o) {
        // The untyped result is cast to List<EaseUser>; any other payload throws
        // ClassCastException.
        this.onUsersLoaded((List<EaseUser>) o);
    }
}
