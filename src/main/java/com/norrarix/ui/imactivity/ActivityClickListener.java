/*
 * Click handler that answers every click only with a fixed toast message and opens no screen; it
 * keeps the conversation list fragment that created it.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

import com.norrarix.utils.ToastUtils;

class ActivityClickListener implements View.OnClickListener {
    final ConversationListFragment fragment;

    ActivityClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ToastUtils.showToast("淘金活动 ");
    }
}
