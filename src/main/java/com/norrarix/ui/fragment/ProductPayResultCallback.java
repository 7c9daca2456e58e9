/*
 * Passes the buyout pay result bean to ProductBoxBuyout.handlePayResult. A null result is dropped
 * with no toast and no change to the dialog.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ProductPayResultBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 返回买断信息
 * 
 */
class ProductPayResultCallback implements ResultListener {

  private final ProductBoxBuyout fragment;

  ProductPayResultCallback(ProductBoxBuyout fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(HttpResult result) {
    ProductPayResultBean payResult = (ProductPayResultBean) result.data;
    if (payResult != null) {
      fragment.handlePayResult(payResult);
    }
  }
}
