/*
 * Confirm-button listener of CancelOrderDialog: posts the order id as oid to
 * /creategold/cancelorder/ and closes the dialog at once.
 */
package com.norrarix.ui.dailog;

import android.app.Dialog;
import android.view.View;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.CancelOrdersParser;

final class CancelOrderClickListener implements View.OnClickListener {

  final String orderId;
  final CancelOrderCallback callback;
  final Dialog dialog;

  CancelOrderClickListener(String orderId, CancelOrderCallback callback, Dialog dialog) {
    this.orderId = orderId;
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    IParams params = new IParams();
    params.put("oid", orderId);
    // The result callback keeps this listener to reach its CancelOrderCallback when the parsed
    // reply arrives.
    HttpUtils.sendRequest("/creategold/cancelorder/", params, new CancelOrdersParser(
        new CancelOrderResultCallback(this)));
    // Dismissed right after sending, without waiting for the reply, so the dialog is gone whether
    // or not the cancel succeeds.
    dialog.dismiss();
  }
}
