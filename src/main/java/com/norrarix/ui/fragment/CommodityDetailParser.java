/*
 * Parses a commodity detail response body into an ItemDetailBean and stores it in httpResult.data
 * before the base JsonRequest parse is called, so that call already sees the bean in
 * httpResult.data.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ItemDetailBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class CommodityDetailParser extends JsonRequest {
    final CreateCommoditydedails commodityDetails;

    CommodityDetailParser(CreateCommoditydedails commodityDetails, ResultListener mListener) {
        super(mListener);
        this.commodityDetails = commodityDetails;
    }

    @Override
    public HttpResult parseJson(String data, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(ItemDetailBean.class, data);
        return super.parseJson(data, httpResult);
    }
}
