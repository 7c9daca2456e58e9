/*
 * Parses the gold price reply for GoldPriceCallback. A Success status sets code to 1, the price
 * goes into data as a Double, and the rate goes into detail as decimal text.
 */
package com.norrarix.ui.fragment;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 请求金价
 * 
 */
class GoldPriceRequest extends JsonRequest {

  GoldPriceRequest(ProductGold fragment, ResultListener listener) {
    super(listener);
    this.fragment = fragment;
  }

  private final ProductGold fragment;

  @Override
  public HttpResult parseJson(String str, HttpResult result) {
    try {
      JSONObject json = new JSONObject(str);
      // Only a Success status sets code; any other status leaves code as it was, and the callback
      // then ignores the reply.
      if ("Success".equals(JsonUtils.getString(json, "status"))) {
        result.code = 1;
      }
      result.data = JsonUtils.getDouble(json, "price").doubleValue();
      // detail is a String, so the rate is appended to an empty string: a rate of 6.5 becomes the
      // text 6.5, which GoldPriceCallback parses back with Float.parseFloat.
      result.detail = "" + JsonUtils.getDouble(json, "rate").doubleValue();//$NON-NLS-1$
    } catch (Exception e) {
    }
    return super.parseJson(str, result);
  }

}
