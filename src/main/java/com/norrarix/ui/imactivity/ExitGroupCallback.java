/*
 * After the leave request returns, closes the dialog and returns RESULT_OK to the caller. It
 * finishes both this screen and any open chat screen.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ExitGroupCallback implements ResultListener {
    final GroupDetailsActivity gda;

    ExitGroupCallback(GroupDetailsActivity activity) {
        this.gda = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        this.gda.mDismissDialog();
        this.gda.setResult(-1);
        this.gda.finish();
        if (ChatActivity.instance != null) {
            ChatActivity.instance.finish();
        }
    }
}
