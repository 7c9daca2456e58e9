/*
 * Response parser whose mapped bean is put into the result's data field before the base
 * JsonRequest.parseJson runs; callers receive that base call's return value, not a new result.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseMainPlayBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * Maps the whole response body onto AmuseMainPlayBean.
 */
public class AmuseDynamicParser extends JsonRequest {

    public AmuseDynamicParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(AmuseMainPlayBean.class, json);
        return super.parseJson(json, httpResult);
    }
}
