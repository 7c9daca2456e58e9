/*
 * Closes the fragment's dialog once onLoaded fires, and does nothing else.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.view.ProgressListener;

class PicDetRetryListener implements ProgressListener {

    final PicDetFragment fragment;

    PicDetRetryListener(PicDetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded() {
        fragment.dismissDialog();
    }
}
