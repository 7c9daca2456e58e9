/*
 * Reads the body into an AmuseMainPlayBean via JsonUtils.fromJson and stores it in result.data
 * before calling the base class.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseMainPlayBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class PlayParser extends JsonRequest {

    public PlayParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// Unguarded, so an exception stops the method before super.parseJson.
    	AmuseMainPlayBean mData = JsonUtils.fromJson(AmuseMainPlayBean.class, json);
        result.data=mData;
        return super.parseJson(json, result);
    }

}
