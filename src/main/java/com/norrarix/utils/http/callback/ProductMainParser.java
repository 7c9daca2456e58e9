/*
 * Logs the raw response body at debug level, maps it onto a ProductMainBean stored in the result's
 * data field, then defers to the base JsonRequest.parseJson.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.ProductMainBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class ProductMainParser extends JsonRequest {

    public ProductMainParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        try {
            LogUtils.debug("*********************生金json：" + json);
            httpResult.data = JsonUtils.fromJson(ProductMainBean.class, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.parseJson(json, httpResult);
    }
}
