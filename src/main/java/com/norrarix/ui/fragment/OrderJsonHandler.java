/*
 * Parses an order response body into an OrderBean and stores it in the HttpResult's data field. It
 * then returns whatever the base JsonRequest parseJson produces, so the listener receives the
 * typed bean.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.engine.OrderBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

// 订单Json解析
class OrderJsonHandler extends JsonRequest {
	final CreateSelfCondition condition;

	OrderJsonHandler(CreateSelfCondition createSelfCondition, ResultListener resultlistener) {
		super(resultlistener);
		condition = createSelfCondition;
	}

	@Override
	public HttpResult parseJson(String s, HttpResult httpresult) {
		httpresult.data = (OrderBean) JsonUtils.fromJson(OrderBean.class, s);
		return super.parseJson(s, httpresult);
	}
}
