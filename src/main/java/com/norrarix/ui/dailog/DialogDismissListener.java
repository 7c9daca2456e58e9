/*
 * Close-icon listener of the reward dialog: calls DeviceUtils.hideSoftInput for the activity, then
 * dismisses without sending any request.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {

  final Activity activity;
  final Dialog dialog;

  DialogDismissListener(Activity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(activity);
    dialog.dismiss();
  }
}
