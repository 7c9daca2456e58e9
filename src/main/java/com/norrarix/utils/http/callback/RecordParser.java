/*
 * Maps the response onto an AmuseRecordBean with JsonUtils.fromJson, stores it as result.data and
 * hands the result to the base class.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseRecordBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class RecordParser extends JsonRequest {
    public RecordParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// An exception here escapes this method and skips the base call.
    	AmuseRecordBean mBaner = JsonUtils.fromJson(AmuseRecordBean.class, json);
        result.data =mBaner;
        return super.parseJson(json, result);
    }
}
