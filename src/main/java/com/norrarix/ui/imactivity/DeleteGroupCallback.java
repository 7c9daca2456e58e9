/*
 * When the dissolve request returns, closes the dialog and finishes the details screen with
 * RESULT_OK (-1). It also finishes the open chat screen, if there is one.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class DeleteGroupCallback implements ResultListener {
    final GroupDetailsActivity gda;

    DeleteGroupCallback(GroupDetailsActivity activity) {
        this.gda = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        this.gda.mDismissDialog();
        Intent intent = new Intent();
        this.gda.setResult(-1, intent);
        this.gda.finish();
        if (ChatActivity.instance != null) {
            ChatActivity.instance.finish();
        }
    }
}
