/*
 * Close-icon listener of the pay-password dialog: calls DeviceUtils.hideSoftInput on the activity,
 * then dismisses without calling any PayCallback.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class CancelDismissListener implements View.OnClickListener {

  final Activity activity;
  final Dialog dialog;

  CancelDismissListener(Activity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The activity is held only for this call; the dismiss below runs regardless.
    com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(activity);
    dialog.dismiss();
  }
}
