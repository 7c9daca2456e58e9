/*
 * On click, opens ProductInComeDetailActivity from the hosting activity, passing the purchaseId
 * held by ProductPayResult so the detail screen shows that purchase.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.ui.fr_activity.ProductInComeDetailActivity;

class PayResultDetailClickListener implements View.OnClickListener {

  private final ProductPayResult fragment;

  PayResultDetailClickListener(ProductPayResult fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ProductInComeDetailActivity.launch(fragment.getActivity(), fragment.purchaseId);
  }

}
