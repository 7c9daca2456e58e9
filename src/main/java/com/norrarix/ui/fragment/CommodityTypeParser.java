/*
 * Parses a commodity type response body into a CreateTypeFiltBean and stores it in httpResult.data
 * before calling the base JsonRequest parse, so that base call already sees the bean in place.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class CommodityTypeParser extends JsonRequest {
    final CreateCommoditydedails commodityDetails;

    CommodityTypeParser(CreateCommoditydedails commodityDetails, ResultListener mListener) {
        super(mListener);
        this.commodityDetails = commodityDetails;
    }

    @Override
    public HttpResult parseJson(String data, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(CreateTypeFiltBean.class,
                data);
        return super.parseJson(data, httpResult);
    }
}
