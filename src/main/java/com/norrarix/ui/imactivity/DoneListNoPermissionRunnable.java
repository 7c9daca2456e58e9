/*
 * Posted by RedBagDoneListAdapter for a single-user red bag entry whose done state is 0; it shows
 * a toast and finishes the activity.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.utils.ToastUtils;

class DoneListNoPermissionRunnable implements Runnable {
    final RedBagDoneListAdapter adapter;

    DoneListNoPermissionRunnable(RedBagDoneListAdapter adapter) {
        this.adapter = adapter;
    }

    public void run() {
        ToastUtils.showToast("没有权限");
        adapter.activity.finish();
    }
}
