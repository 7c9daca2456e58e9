package com.norrarix.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.jungly.gridpasswordview.GridPasswordView;
import com.norrarix.utils.LogUtils;

/**
 * Watches the six-cell password grid of the pay dialog. Once the text reaches six characters, it
 * hides the keyboard and dismisses the dialog. It then passes the password and the payment choice
 * held in PayDialogHelper.payType to the PayCallback.
 */
final class PasswordInputListener implements GridPasswordView.OnPasswordChangedListener {

  final Activity activity;
  final GridPasswordView passwordView;
  final Dialog dialog;
  final PayCallback callback;

  PasswordInputListener(Activity activity, GridPasswordView passwordView, Dialog dialog,
      PayCallback callback) {
    this.activity = activity;
    this.passwordView = passwordView;
    this.dialog = dialog;
    this.callback = callback;
  }

  @Override
  public void onTextChanged(String psw) {
    // Acts on any change that leaves exactly six characters; shorter input is ignored, and
    // onInputFinish does nothing.
    if (psw.length() == 6) {
      InputMethodManager imm =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // Runs before dismiss, while the grid is still attached to the dialog window.
      imm.hideSoftInputFromWindow(passwordView.getWindowToken(), 0);
      dialog.dismiss();
      LogUtils.debug("***************selType:" +
          PayDialogHelper.payType);
      // payType is read at this moment, so the last row tapped wins. It is 1 unless the second row
      // was tapped after requestUserInfo reset it.
      if (callback != null) {
        callback.onPay(psw, PayDialogHelper.payType);
      }
    }
  }

  @Override
  public void onInputFinish(String str) {

  }
}
