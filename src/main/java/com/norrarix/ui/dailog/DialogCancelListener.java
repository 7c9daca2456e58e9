/*
 * Click listener that only dismisses its dialog; CancelOrderDialog uses it for its cancel button.
 */
package com.norrarix.ui.dailog;

import android.app.Dialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {

  final Dialog dialog;

  DialogCancelListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
