/*
 * Maps the order-creation reply onto a CreateOrderBean and stores it in result.data.
 * OrderSettleCallback casts it back to that type and reads its status and order.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.CreateOrderBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 创建订单解析
 */
class CreateOrderParser extends JsonRequest {
CreateOrderParser(CreateCommoditydedails commoditydedails, ResultListener callback) {
        super(callback);
        commodity = commoditydedails;
    }

    final CreateCommoditydedails commodity;

    @Override
    public HttpResult parseJson(String jsonString, HttpResult result) {
        // A null bean is not rejected here; OrderSettleCallback treats a null bean as a failed
        // status.
        CreateOrderBean createOrderBean = JsonUtils.fromJson(CreateOrderBean.class, jsonString);
        result.data = createOrderBean;
        return super.parseJson(jsonString, result);
    }
}
