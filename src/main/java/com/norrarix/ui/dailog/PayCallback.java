package com.norrarix.ui.dailog;

/**
 * Receives the six-character password and the selected payment source.
 */
public interface PayCallback {

  /**
   * @param psw 密码
   * @param paySelected 支付的金钻(1), 淘钻(2)
   */
  void onPay(String psw, int paySelected);
}
