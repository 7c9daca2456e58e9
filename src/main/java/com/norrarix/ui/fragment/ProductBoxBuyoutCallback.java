/*
 * Receives the ProductBoxBean for ProductBoxBuyout and refreshes its wealth, rate and fee rate
 * before bindData redraws the page. The mode given at construction picks an extra step: 1 shows a
 * toast, 0 dismisses the loading dialog, and any other value does neither.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ProductBoxBean;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ProductBoxBuyoutCallback implements ResultListener {

  private final ProductBoxBuyout fragment;
  private final int mode;

  ProductBoxBuyoutCallback(ProductBoxBuyout fragment, int mode) {
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public void onResult(HttpResult result) {
    if (mode == 1) {
      ToastUtils.showToast("已获取最新金价");//$NON-NLS-1$
    } else if (mode == 0) {
      fragment.dismissDialog();
    }
    // A null bean still replaces productBean but keeps the previous wealth and rates.
    fragment.productBean = (ProductBoxBean) result.data;
    if (fragment.productBean != null) {
      // 刷新价格
      fragment.wealth = fragment.productBean.getWealth();
      fragment.ratePercent = fragment.wealth.getRate();
      fragment.priceValue = fragment.wealth.getFeerate();
      fragment.bindData();
    }
  }
}
