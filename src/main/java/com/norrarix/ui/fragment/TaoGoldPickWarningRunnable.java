/*
 * Shows a toast asking the user to choose a participant; run never reads the stored selector.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.ToastUtils;

class TaoGoldPickWarningRunnable implements Runnable {
    final AmuseChooserConfirmListener selector;

    TaoGoldPickWarningRunnable(AmuseChooserConfirmListener selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        ToastUtils.showToast("请选择参与人");
    }

}
