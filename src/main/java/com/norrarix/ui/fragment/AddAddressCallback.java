/*
 * Handles the server reply to the add-address request. When the status, which AddAddressRequest
 * copies into detail, equals Success, it shows a toast, reloads the shop-cart address list and
 * closes the attached form. Any other status only shows a toast.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class AddAddressCallback implements ResultListener {

  private final AddressSaveClickListener clickListener;

  AddAddressCallback(AddressSaveClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onResult(HttpResult result) {
    // The literal is the receiver of equals, so a null detail goes to the else branch instead of
    // throwing.
    if ("Success".equals(result.detail)) {
      // 保存地址成功
      ToastUtils.showToast("保存地址成功");//$NON-NLS-1$
      clickListener.fragment.shopCartAddressFragment.initData();
      // 关闭当前界面
      FragmentUtils.closeFragment(clickListener.fragment.attachedFragment);
    } else {
      ToastUtils.showToast("");
    }
  }
}
