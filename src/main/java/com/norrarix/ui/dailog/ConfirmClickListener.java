/*
 * Confirm-button listener of ConfirmDialogHelper: runs the optional callback, then dismisses.
 */
package com.norrarix.ui.dailog;

import android.app.Dialog;
import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

  final ConfirmCallback callback;
  final Dialog dialog;

  ConfirmClickListener(ConfirmCallback callback, Dialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // A null callback is allowed; the dialog still closes.
    if (callback != null) {
      callback.onConfirm();
    }
    // Dismiss follows the callback, so the dialog is still showing while onConfirm runs.
    dialog.dismiss();
  }
}
