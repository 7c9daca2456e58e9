/*
 * Category request wrapper. It parses the response body into a CreateTypeFiltBean, stores the bean
 * in the result's data field and then returns whatever the base JsonRequest parseJson produces.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

// 分类数据Json处理
class CategoryJsonHandler extends JsonRequest {
	final CreateShowCounter counter;

	CategoryJsonHandler(CreateShowCounter showCounter, ResultListener resultlistener) {
		super(resultlistener);
		counter = showCounter;
	}

	@Override
	public HttpResult parseJson(String s, HttpResult httpresult) {
		httpresult.data = (CreateTypeFiltBean) JsonUtils.fromJson(CreateTypeFiltBean.class, s);
		return super.parseJson(s, httpresult);
	}
}
