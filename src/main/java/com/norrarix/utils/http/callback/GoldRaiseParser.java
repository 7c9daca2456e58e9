/*
 * Maps the response onto an AmuseMainGoldRaiseBean with JsonUtils.fromJson and places it in
 * result.data, then defers to the base class.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseMainGoldRaiseBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class GoldRaiseParser extends JsonRequest {
    public GoldRaiseParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// No exception handling: a failure here ends the call before data is set.
    	AmuseMainGoldRaiseBean mData = JsonUtils.fromJson(AmuseMainGoldRaiseBean.class, json);
        result.data =mData;
        return super.parseJson(json, result);
    }
}
