/*
 * Deserializes the response into an AmuseLVRYCYBean and assigns it to result.data; the base
 * class's parseJson then receives the same json and result.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseLVRYCYBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class RycyParser extends JsonRequest {
    public RycyParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// result.code is not touched; exceptions are not caught.
    	AmuseLVRYCYBean mBaner = JsonUtils.fromJson(AmuseLVRYCYBean.class, json);
        result.data =mBaner;
        return super.parseJson(json, result);
    }
}
