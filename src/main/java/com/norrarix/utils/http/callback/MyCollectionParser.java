/*
 * Maps the response body onto a MyCollection object with JsonUtils.fromJson, stores it in the
 * result's data field, and then returns what the base JsonRequest.parseJson returns.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.MyCollection;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class MyCollectionParser extends JsonRequest {

    public MyCollectionParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(MyCollection.class, json);
        return super.parseJson(json, httpResult);
    }
}
