/*
 * Completes a friend deletion when the delfriend request returns. On a detail of Success it
 * removes the contact from the chat server, the local ContactDao and the DaoManager contact map,
 * finishes any open ChatActivity, closes the loading dialog, broadcasts action_contact_changed
 * with the id and type 1, and finishes the settings activity.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;

import com.easemob.chat.EMContactManager;
import com.easemob.exceptions.EaseMobException;
import com.norrarix.dao.ContactDao;
import com.norrarix.dao.DaoManager;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class DeleteFriendCallback implements ResultListener {

    final DeleteFriendClickListener listener;

    DeleteFriendCallback(DeleteFriendClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(HttpResult result) {
        if ("Success".equals(result.detail)) {   //删除好友成功
            // A server-side delete failure is only printed, so the local cleanup and the broadcast
            // still run.
            try {
                EMContactManager.getInstance().deleteContact(listener.activity.username);
            } catch (EaseMobException e) {
                e.printStackTrace();
            }

            ContactDao contactDao = new ContactDao(listener.activity);
            contactDao.deleteContact(listener.activity.username);
            DaoManager.getInstance().getContactMap().remove(listener.activity.username);

            // ChatActivity.instance is a static reference; the null check covers the case where no
            // chat screen is open.
            if (ChatActivity.instance != null)
                ChatActivity.instance.finish();

            listener.activity.loadingDialog.dismiss();
            Intent intent = new Intent("action_contact_changed");
            intent.putExtra("id", listener.activity.username);
            intent.putExtra("type", 1);
            listener.activity.sendBroadcast(intent);
            listener.activity.finish();

        } else {
            ToastUtils.showToast("");
        }
    }
}
