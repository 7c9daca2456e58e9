/*
 * Runs on the UI thread after blocking group messages fails, closing the progress dialog and
 * showing a fixed toast.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.utils.ToastUtils;

class BlockGroupFailureTask implements Runnable {
    final BlockGroupMessageTask task;

    BlockGroupFailureTask(BlockGroupMessageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.gda.progressDialog.dismiss();
        ToastUtils.showToast("群主不能屏蔽群组");
    }
}
