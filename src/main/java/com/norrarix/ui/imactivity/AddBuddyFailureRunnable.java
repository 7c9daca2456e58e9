/*
 * Runs the failure path of an add-contact request: it closes the progress dialog, shows a long
 * toast with the add-buddy failure string, and then closes the description dialog.
 */
package com.norrarix.ui.imactivity;

import android.widget.Toast;

import com.norrarix.R;

class AddBuddyFailureRunnable implements Runnable {

    final AddContactTask owner;

    AddBuddyFailureRunnable(AddContactTask task) {
        owner = task;
    }

    @Override
    public void run() {
        owner.activity.progressDialog.dismiss();
        String str1 = owner.activity.getResources().getString(R.string.Request_add_buddy_failure);
        Toast.makeText(owner.activity.getApplicationContext(), str1, Toast.LENGTH_LONG).show();
        owner.activity.descriptionDialog.dismiss();
    }
}
