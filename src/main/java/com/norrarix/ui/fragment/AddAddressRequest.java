/*
 * Reads the status string of the add-address reply into result.detail, where AddAddressCallback
 * compares it with Success, and then defers to the base JsonRequest parsing.
 */
package com.norrarix.ui.fragment;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class AddAddressRequest extends JsonRequest {

  private final AddressSaveClickListener clickListener;

  AddAddressRequest(AddressSaveClickListener clickListener, ResultListener listener) {
    super(listener);
    this.clickListener = clickListener;
  }

  @Override
  public HttpResult parseJson(String str, HttpResult result) {
    // A JSON parse error is swallowed and leaves result.detail as it was, so the callback takes
    // its failure branch; the base parseJson still runs either way.
    try {
      JSONObject json = new JSONObject(str);
      result.detail = JsonUtils.getString(json, "status");//$NON-NLS-1$
    } catch (Exception e) {
    }
    return super.parseJson(str, result);
  }

}
