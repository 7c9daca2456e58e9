/*
 * Deserializes the whole response into an AmuseLVGrabDetailBean, stores it as result.data and
 * returns the base class's parseJson result for the same json.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseLVGrabDetailBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class GrabDetailParser extends JsonRequest {
    public GrabDetailParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// Any exception here propagates to the caller uncaught.
    	AmuseLVGrabDetailBean mBaner = JsonUtils.fromJson(AmuseLVGrabDetailBean.class, json);
        result.data =mBaner;
        return super.parseJson(json, result);
    }
}
