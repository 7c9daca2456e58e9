/*
 * Answer handler for the prompt shown when no pay password is stored. Confirming starts the
 * SelfSetingCenterPay screen; declining does nothing.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;

import com.norrarix.ui.fr_activity.SelfSetingCenterPay;

final class PayPasswordPromptCallback implements ChoiceCallback {

  final Activity activity;

  PayPasswordPromptCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(boolean confirm) {
    if (confirm) {
      SelfSetingCenterPay.start(activity);
    }
  }
}
