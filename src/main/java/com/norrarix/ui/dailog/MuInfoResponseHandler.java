/*
 * JSON parser for /user/getinfos replies: JsonUtils maps the body onto MuInfo, and the result goes
 * into result.data before the base class handles it.
 */
package com.norrarix.ui.dailog;

import com.norrarix.bean.MuInfo;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

final class MuInfoResponseHandler extends JsonRequest {

  MuInfoResponseHandler(ResultListener resultListener) {
    super(resultListener);
  }

  @Override
  public HttpResult parseJson(String response, HttpResult result) {
    MuInfo muInfo = (MuInfo) JsonUtils.fromJson(MuInfo.class, response);
    // Set before calling super so UserInfoCallback can read it; a null from JsonUtils makes
    // UserInfoCallback take its fallback path.
    result.data = muInfo;
    return super.parseJson(response, result);
  }
}
