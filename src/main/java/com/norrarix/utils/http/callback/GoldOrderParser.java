/*
 * Converts the response into an AmuseGoldOrderBean via JsonUtils.fromJson and stores it in
 * result.data.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseGoldOrderBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class GoldOrderParser extends JsonRequest {
    public GoldOrderParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// Any exception from fromJson propagates, so super.parseJson is then never reached.
    	AmuseGoldOrderBean mBaner = JsonUtils.fromJson(AmuseGoldOrderBean.class, json);
        result.data =mBaner;
        return super.parseJson(json, result);
    }
}
