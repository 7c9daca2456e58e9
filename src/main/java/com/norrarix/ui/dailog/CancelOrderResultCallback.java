/*
 * Reads the CancleOrdersBean that CancelOrdersParser stored in HttpResult.data. Through the parent
 * listener it reaches the caller's cancel callback.
 */
package com.norrarix.ui.dailog;

import com.norrarix.bean.CancleOrdersBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Notifies the caller only on a "Success" status; a null body is ignored.
 */
class CancelOrderResultCallback implements ResultListener {

  /**
   * The click listener that sent the request; only its callback field is read.
   */
  final CancelOrderClickListener parent;

  CancelOrderResultCallback(CancelOrderClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onResult(HttpResult httpResult) {
    // The cast expects the parser to have stored a CancleOrdersBean in data.
    CancleOrdersBean result = (CancleOrdersBean) httpResult.data;
    if (result != null && "Success".equals(result.getStatus())) {
      // A null callback is tolerated; the reply is then dropped.
      if (parent.callback != null) {
        parent.callback.onCancelled();
      }
    }
  }
}
