/*
 * Deserializes the body into an AmuseMainGoldIntBean and attaches it as result.data before the
 * base class's parseJson runs.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseMainGoldIntBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class GoldIntParser extends JsonRequest {
    public GoldIntParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// Not caught here: if fromJson throws, result is left unchanged.
    	AmuseMainGoldIntBean mData = JsonUtils.fromJson(AmuseMainGoldIntBean.class, json);
        result.data =mData;
        return super.parseJson(json, result);
    }
}
