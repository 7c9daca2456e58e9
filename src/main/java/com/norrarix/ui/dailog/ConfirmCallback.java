/*
 * Callback run by ConfirmClickListener when the user confirms in ConfirmDialogHelper's dialog.
 */
package com.norrarix.ui.dailog;

public interface ConfirmCallback {

  void onConfirm();
}
