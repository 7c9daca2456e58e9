/*
 * Closes the AmuseGoldMembersIn screen with RESULT_OK and an empty Intent as soon as any HTTP
 * result arrives.
 */
package com.norrarix.ui.fr_activity;

import android.app.Activity;
import android.content.Intent;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class AmuseGoldMembersCallback implements ResultListener {

    final AmuseGoldMembersIn activity;

    AmuseGoldMembersCallback(AmuseGoldMembersIn in) {
        activity = in;
    }

    @Override
    public void onResult(HttpResult result) {
        // The result's contents are never read, so every reply, whatever its status, ends the
        // screen the same way.
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
