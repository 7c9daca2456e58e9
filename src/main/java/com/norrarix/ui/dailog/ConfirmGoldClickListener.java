/*
 * Confirm-button listener of the reward dialog. On click it reads the amount and note fields and
 * rejects an empty amount with a toast. Otherwise it closes the reward dialog and opens the
 * pay-password dialog in layout type 3. It hands that dialog a GoldTransferCallback carrying the
 * amount and note on to the reward request.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.ResultCallback;
import com.norrarix.utils.ToastUtils;

final class ConfirmGoldClickListener implements View.OnClickListener {

  final Activity activity;
  final EditText amountInput;
  final Dialog dialog;
  /**
   * aid, receiver, callback and activity are read later by GoldTransferCallback through this
   * object.
   */
  final String aid;
  final EditText descInput;
  final String receiver;
  final ResultCallback callback;

  ConfirmGoldClickListener(Activity activity, EditText amountInput, EditText descInput, Dialog dialog,
      String aid, String receiver, ResultCallback callback) {
    this.activity = activity;
    this.amountInput = amountInput;
    this.descInput = descInput;
    this.dialog = dialog;
    this.aid = aid;
    this.receiver = receiver;
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    // Hides the keyboard for the amount field only when DeviceUtils reports it showing;
    // CommonUtils.hideKeyboard then runs every time.
    if (!com.nostra13.universalimageloader.b.DeviceUtils.isSoftInputHidden(activity)) {
      com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(activity, amountInput);
    }
    CommonUtils.hideKeyboard(activity);
    String amount = amountInput.getText().toString();
    String des = descInput.getText().toString();
    //输入金钻数量后弹出确定支付对话框
    if (amount.isEmpty()) {
      // Only an empty string is rejected here; any other text, numeric or not, is passed on as the
      // amount.
      ToastUtils.showToast("请输入金钻数量");
    } else {
      com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(activity);
      // The reward dialog closes before the pay dialog opens, so its fields are not shown again if
      // the pay dialog is closed.
      dialog.dismiss();
      // Type 3 makes the pay dialog offer both payment rows; the note travels as des.
      PayDialogHelper.showWithType(activity, amount, new GoldTransferCallback(this, amount, des), 3);
    }
  }
}
