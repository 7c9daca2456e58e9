/*
 * Applies a successful contact delete on the UI thread: closes the dialog, drops the user from the
 * fragment's list and refreshes the list layout.
 */
package com.norrarix.ui.imactivity;

class RemoveContactUiRunnable implements Runnable {

    final DeleteContactTask task;

    RemoveContactUiRunnable(DeleteContactTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.dialog.dismiss();
        // 更新界面
        task.fragment.contactList.remove(task.user);
        task.fragment.contactListLayout.refresh();
    }
}
