/*
 * Receives the user-info reply started by PayDialogHelper.requestUserInfo. It first hides the
 * loading dialog. On a Success reply it either prompts the user to set a pay password or opens the
 * confirm dialog with the server's gold balance. On any other outcome it falls back to
 * checkPayPassword with the balance and flag stored in preferences.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;

import com.norrarix.R;
import com.norrarix.bean.MuInfo;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

final class UserInfoCallback implements ResultListener {

  final Activity activity;
  final String amount;
  final PayCallback callback;
  final int payType;
  final String taoAmount;
  final String haoAmount;

  UserInfoCallback(Activity activity, String amount, PayCallback callback, int payType,
      String taoAmount, String haoAmount) {
    this.activity = activity;
    this.amount = amount;
    this.callback = callback;
    this.payType = payType;
    this.taoAmount = taoAmount;
    this.haoAmount = haoAmount;
  }

  @Override
  public void onResult(HttpResult httpResult) {
    // Same check as requestUserInfo, so the loading dialog is dismissed only where it was shown.
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).mDismissDialog();
    }
    MuInfo muInfo = (MuInfo) httpResult.data;
    // A null body, e.g. from a parse that produced nothing, or any non-Success status goes to the
    // fallback branch.
    if (muInfo != null && muInfo.getStatus().equals("Success")) {
      // On this path the server's flag decides, not the stored haspaypwd preference.
      if (!muInfo.getUser().getHaspaypwd()) {
        //没设置密码,提示设置密码
        ChoiceDialog.showChoiceDialog(activity, 80, 0,
            activity.getResources().getString(R.string.paypassword),
            new PayPasswordPromptResult(this), false);
      } else {
        // The server's gold value is the balance shown in a type-1 dialog.
        PayDialogHelper.showConfirmDialog(activity, amount, callback, payType, muInfo.getGold(), taoAmount,
            haoAmount);
      }
    } else {
      // Stored gold preference, 0.0 if absent, widened from float to double.
      double balance = PrefsUtils.getFloat2(GoldApplication.appContext, "gold", 0.0F);
      PayDialogHelper.checkPayPassword(activity, amount, callback, payType, balance, taoAmount, haoAmount);
    }
  }
}
