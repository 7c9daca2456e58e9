/*
 * Converts the body into an AmuseRecordEmitBean and puts it in result.data, leaving result.code
 * unchanged, then returns the base class's parseJson result.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseRecordEmitBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class RecordEmitParser extends JsonRequest {
    public RecordEmitParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// No try/catch wraps this call.
    	AmuseRecordEmitBean mBaner = JsonUtils.fromJson(AmuseRecordEmitBean.class, json);
        result.data =mBaner;
        return super.parseJson(json, result);
    }
}
