/*
 * Maps the response body onto a PubCj object, casting the fromJson result to that type, stores it
 * in data, and returns the base JsonRequest.parseJson value.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.engine.PubCj;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class PubCjParser extends JsonRequest {

    public PubCjParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        httpResult.data = (PubCj) JsonUtils.fromJson(PubCj.class, json);
        return super.parseJson(json, httpResult);
    }
}
