/*
 * Gallery click handler set by RaiseDetailCallback. For any position, it posts a NoOpRunnable to
 * the UI thread, so a click changes nothing.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.widget.OnPositionClickListener;

class GalleryItemClickListener implements OnPositionClickListener
{
    final RaiseDetailCallback callback;

    GalleryItemClickListener(final RaiseDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPositionClick(final int n) {
        this.callback.activity.runOnUiThread(new NoOpRunnable(this));
    }
}
