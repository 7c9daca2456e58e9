/*
 * Runs on the UI thread after the blacklist fetch fails: it shows the message the load task was
 * created with as a long toast and hides the loading bar.
 */
package com.norrarix.ui.imactivity;

import android.view.View;
import android.widget.Toast;

class BlacklistErrorRunnable implements Runnable {
    final LoadBlacklistTask task;

    BlacklistErrorRunnable(LoadBlacklistTask task) {
        this.task = task;
    }

    public void run() {
        Toast.makeText(task.activity.getApplicationContext(), task.message, Toast.LENGTH_LONG).show();
        task.activity.loadingBar.setVisibility(View.INVISIBLE);
    }
}
