/*
 * JsonRequest subclass for the store list request: parseJson turns the JSON into a
 * RecycleAddressBean in result.data, then returns what the base parseJson returns.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.RecycleAddressBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class RecycleAddressResponseParser extends JsonRequest {
    RecycleAddressResponseParser(WithDrawalsAcitivity withDrawalsAcitivity, ResultListener listener){
        super(listener);
        activity=withDrawalsAcitivity;
    }

    @Override
    public HttpResult parseJson(String jsonData, HttpResult result) {
        // Filled before the base call, so the listener gets the bean in data.
        result.data = JsonUtils.fromJson(RecycleAddressBean.class, jsonData);
        return super.parseJson(jsonData, result);
    }
    final WithDrawalsAcitivity activity;
}
