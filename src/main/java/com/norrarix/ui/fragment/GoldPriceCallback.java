/*
 * Applies a refreshed gold price to ProductGold, but only when GoldPriceRequest has set code to 1.
 * In that case the price text is updated, a toast is shown, the rate is saved to preferences and
 * the image animation is cleared. Any other code changes nothing, so the animation keeps running.
 */
package com.norrarix.ui.fragment;

import com.norrarix.global.GoldApplication;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 刷新金价
 * 
 */
class GoldPriceCallback implements ResultListener {

  private final ProductGold fragment;

  GoldPriceCallback(ProductGold fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(HttpResult result) {
    if (result.code == 1) {
      // 刷新数据
      Double doulbe = (Double) result.data;
      // data holds the price as a Double; formatMoney receives its primitive value.
      fragment.priceText.setText("" + NumberFormatUtils.formatMoney(doulbe.doubleValue()));//$NON-NLS-1$
      ToastUtils.showToast("已获取最新金价");//$NON-NLS-1$
      // 换算金价 (detail): the mall pages read it as "mrate" to show prices in RMB.
      PrefsUtils.saveFloat(GoldApplication.appContext, "mrate", Float.parseFloat(result.detail));
      fragment.imageView.clearAnimation();
    }
  }
}
