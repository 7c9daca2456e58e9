/*
 * Asks for confirmation before clearing chat history: it shows an EaseAlertDialog with the
 * confirmation string and hands the answer to ClearHistoryConfirmCallback, which does the
 * clearing.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

import com.easemob.easeui.widget.EaseAlertDialog;
import com.norrarix.R;

class ClearHistoryClickListener implements View.OnClickListener {

    final ChatSettingActivity activity;

    ClearHistoryClickListener(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String st = activity.getResources().getString(R.string.sure_to_empty_this);
        new EaseAlertDialog(activity, null, st, null, new ClearHistoryConfirmCallback(this), true).show();
    }
}
