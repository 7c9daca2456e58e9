/*
 * Links the pay-password dialog to the reward request. Once the password is entered, it calls
 * AmuseAwardDialog.sendReward with the amount, the note and the aid, receiver, callback and
 * activity stored on the reward dialog's listener.
 */
package com.norrarix.ui.dailog;

class GoldTransferCallback implements PayCallback {

  final ConfirmGoldClickListener parent;
  final String amount;
  final String note;

  GoldTransferCallback(ConfirmGoldClickListener parent, String amount, String note) {
    this.parent = parent;
    this.amount = amount;
    this.note = note;
  }

  @Override
  public void onPay(String paypwd, int payType) {
    // payType 1 becomes goldType 1. Every other value, including 2 from the second payment row,
    // becomes goldType 2.
    if (payType == 1) {
      AmuseAwardDialog.sendReward(amount, paypwd, parent.aid, parent.receiver, note, parent.callback, parent.activity,1);
    }else{
      AmuseAwardDialog.sendReward(amount, paypwd, parent.aid, parent.receiver, note, parent.callback, parent.activity,2);
    }
  }
}
