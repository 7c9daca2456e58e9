/*
 * Turns the response into an AmuseLVGrabBean, sets it as result.data and passes json and result on
 * to the base class's parseJson.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseLVGrabBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class GrabParser extends JsonRequest {
    public GrabParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// result.code is left as it was passed in.
    	AmuseLVGrabBean mBaner = JsonUtils.fromJson(AmuseLVGrabBean.class, json);
        result.data =mBaner;
        return super.parseJson(json, result);
    }
}
