/*
 * Parses the fetch-order JSON into a FecthBean and puts it in the result's data field before the
 * base parsing runs. This is why FetchOrderCallback can cast result.data to FecthBean.
 */
package com.norrarix.ui.adapter;

import com.norrarix.bean.FecthBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class FetchOrderRequest extends JsonRequest {
    final SelfOrderAdapter adapter;
    FetchOrderRequest(SelfOrderAdapter adapter, ResultListener l) {
        super(l);
        this.adapter = adapter;
    }
    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        JsonUtils utils = new JsonUtils();
        FecthBean fecthBean = (FecthBean) utils.fromJson(FecthBean.class, json);
        httpResult.data = fecthBean;
        return super.parseJson(json, httpResult);
    }
}
