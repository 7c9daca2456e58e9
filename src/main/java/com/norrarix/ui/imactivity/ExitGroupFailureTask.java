package com.norrarix.ui.imactivity;

import com.norrarix.utils.ToastUtils;

/**
 * Leaving or dissolving the group failed: the waiting dialog closes and the failure is told.
 */
class ExitGroupFailureTask implements Runnable {
    final GroupDetailsActivity gda;
    final String message;

    ExitGroupFailureTask(GroupDetailsActivity activity, String message) {
        this.gda = activity;
        this.message = message;
    }

    @Override
    public void run() {
        this.gda.mDismissDialog();
        ToastUtils.showToast(message);
    }
}
