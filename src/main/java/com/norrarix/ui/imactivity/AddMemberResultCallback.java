package com.norrarix.ui.imactivity;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Handles member add callback.
 */
class AddMemberResultCallback implements ResultListener {
    final InviteMessageAdapter adapter;

    AddMemberResultCallback(InviteMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(HttpResult result) {
    }
}
