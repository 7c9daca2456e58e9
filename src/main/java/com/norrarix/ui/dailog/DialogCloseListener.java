/*
 * Click listener that only dismisses its dialog; ConfirmDialogHelper uses it for its cancel
 * button.
 */
package com.norrarix.ui.dailog;

import android.app.Dialog;
import android.view.View;

final class DialogCloseListener implements View.OnClickListener {

  final Dialog dialog;

  DialogCloseListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
