/*
 * Handles the version-check response: it closes the activity's progress dialog, then on result
 * code 1 shows an update dialog when the installed version name differs from the returned one.
 */
package com.norrarix.pangold;

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.version.Version;
import com.norrarix.version.VersionUpdateDialog;

final class VersionCheckCallback2 implements ResultListener {
    final BaseActivity activity;

    VersionCheckCallback2(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult httpResult) {
        activity. mDismissDialog();
        // Code 1 is what VersionJsonParser sets when the status is Success; any other code shows
        // nothing.
        if (httpResult.code == 1) {
            Version version = (Version) httpResult.data;
            // A plain string inequality, so any mismatch, older or newer, opens the dialog.
            if (!com.nostra13.universalimageloader.b.DeviceUtils.getVersionName(activity)
                    .equals(version.getVersionName())) {
                new VersionUpdateDialog(activity,
                        R.style.dialog, version).show();
            }
        }
    }
}
