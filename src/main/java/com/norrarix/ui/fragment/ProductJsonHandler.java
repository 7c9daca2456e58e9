/*
 * Parses a product search response body into a SuoLunGoldBean and stores it in the HttpResult's
 * data field. It then returns whatever the base JsonRequest parseJson produces, so the listener
 * receives the typed bean.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SuoLunGoldBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

// 解析Json
class ProductJsonHandler extends JsonRequest {
	final CreateShowCounter counter;

	ProductJsonHandler(CreateShowCounter showCounter, ResultListener resultlistener) {
		super(resultlistener);
		counter = showCounter;
	}

	@Override
	public HttpResult parseJson(String s, HttpResult httpresult) {
		httpresult.data = (SuoLunGoldBean) JsonUtils.fromJson(SuoLunGoldBean.class, s);
		return super.parseJson(s, httpresult);
	}
}
