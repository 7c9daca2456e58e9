/*
 * Deletes one contact and reports the outcome through the UI thread. It removes the user on the
 * chat server, then from the local ContactDao table, then from the in-memory contact map held by
 * DaoManager. Success posts RemoveContactUiRunnable and failure posts DeleteContactErrorRunnable,
 * each of which closes the dialog.
 */
package com.norrarix.ui.imactivity;

import android.app.ProgressDialog;

import com.easemob.chat.EMContactManager;
import com.easemob.easeui.domain.EaseUser;
import com.norrarix.dao.ContactDao;
import com.norrarix.dao.DaoManager;

class DeleteContactTask implements Runnable {

    final ContactListFragment fragment;
    final EaseUser user;
    final ProgressDialog dialog;
    final String message;

    DeleteContactTask(ContactListFragment fragment, EaseUser user, ProgressDialog dialog, String message) {
        this.fragment = fragment;
        this.user = user;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void run() {
        // An exception at any step skips the later ones; for example a server failure leaves the
        // local row and map entry in place.
        try {
            // 删除此联系人
            EMContactManager.getInstance().deleteContact(user.getUsername());
            // 删除本地保存的联系人
            ContactDao dao = new ContactDao(fragment.getActivity());
            dao.deleteContact(user.getUsername());
            DaoManager.getInstance().getContactMap().remove(user.getUsername());
            fragment.getActivity().runOnUiThread(new RemoveContactUiRunnable(this));
        } catch (final Exception e) {
            fragment.getActivity().runOnUiThread(new DeleteContactErrorRunnable(this, e));
        }
    }
}
