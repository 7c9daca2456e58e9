/*
 * Shows a short toast with the given text through the application context. As a Runnable, it can
 * be posted to the UI thread from a worker.
 */
package com.norrarix.ui.imactivity;

import android.widget.Toast;

class ShowToastRunnable implements Runnable {
    final GroupBlacklistActivity gba;
    final String s;

    ShowToastRunnable(GroupBlacklistActivity groupBlacklistActivity, String s) {
        gba = groupBlacklistActivity;
        this.s = s;
    }

    @Override
    public void run() {
        Toast.makeText(gba.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }
}
