/*
 * Parses the whole body as an AmuseRecordReceiveBean and sets it as result.data before the base
 * class's parseJson produces the returned result.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseRecordReceiveBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class RecordReceiveParser extends JsonRequest {
    public RecordReceiveParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// The bean is assigned without a null check, and any exception propagates uncaught.
    	AmuseRecordReceiveBean mBaner = JsonUtils.fromJson(AmuseRecordReceiveBean.class, json);
        result.data =mBaner;
        return super.parseJson(json, result);
    }
}
