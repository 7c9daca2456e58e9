/*
 * Maps the response body onto a DyanmicDetailPriseBean with JsonUtils.fromJson, stores it in the
 * result's data field, and returns what the base JsonRequest.parseJson returns for that result.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.DyanmicDetailPriseBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class DynamicCommentParser2 extends JsonRequest {

    public DynamicCommentParser2(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(DyanmicDetailPriseBean.class, json);
        return super.parseJson(json, httpResult);
    }
}
