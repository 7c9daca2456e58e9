/*
 * Same prompt handling for the UserInfoCallback path: confirming opens SelfSetingCenterPay with
 * the parent's activity, and declining does nothing.
 */
package com.norrarix.ui.dailog;

import com.norrarix.ui.fr_activity.SelfSetingCenterPay;

class PayPasswordPromptResult implements ChoiceCallback {

  final UserInfoCallback parent;

  PayPasswordPromptResult(UserInfoCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onResult(boolean confirm) {
    if (confirm) {
      SelfSetingCenterPay.start(parent.activity);
    }
  }
}
