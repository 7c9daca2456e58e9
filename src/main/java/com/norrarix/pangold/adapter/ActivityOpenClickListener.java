/*
 * Click handler that ignores the clicked view and calls CommonUtils.checkVersion with the activity
 * of the MessageAdapter given at construction.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.pangold.CommonUtils;

class ActivityOpenClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    ActivityOpenClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.checkVersion(adapter.activity);
    }
}
