/*
 * On click, starts HomeActivity with argument 0 from ProductPayResult's activity and then closes
 * the attached fragment, so going home and leaving the pay result screen happen in the same step.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.utils.FragmentUtils;

class PayResultHomeClickListener implements View.OnClickListener {

  private final ProductPayResult fragment;

  PayResultHomeClickListener(ProductPayResult fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    HomeActivity.start(fragment.getActivity(), 0);
    FragmentUtils.closeFragment(fragment.attachedFragment);
  }

}
