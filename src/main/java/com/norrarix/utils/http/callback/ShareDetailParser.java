/*
 * Maps the response body onto a ShareDetail object with JsonUtils.fromJson, stores it in the
 * result's data field, and returns what the base JsonRequest.parseJson returns.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.engine.ShareDetail;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class ShareDetailParser extends JsonRequest {

    public ShareDetailParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(ShareDetail.class, json);
        return super.parseJson(json, httpResult);
    }
}
