/*
 * Listener for the groups request; it keeps the application and ignores the result it receives.
 */
package com.norrarix.global;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class GroupsCallback implements ResultListener {
    final GoldApplication app;

    GroupsCallback(GoldApplication app) {
        this.app = app;
    }

    @Override
    public void onResult(HttpResult result) {

    }
}
