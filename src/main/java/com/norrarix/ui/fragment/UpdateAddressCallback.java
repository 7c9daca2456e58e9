/*
 * Handles the update-address reply. When the status, which UpdateAddressRequest copies into
 * detail, equals Success, it shows a toast, reloads the shop-cart address list and closes the
 * attached form. Any other status only shows a toast.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class UpdateAddressCallback implements ResultListener {

  private final AddressSaveClickListener clickListener;

  UpdateAddressCallback(AddressSaveClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onResult(HttpResult result) {
    // The literal is the receiver of equals, so a null detail falls to the else branch.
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
