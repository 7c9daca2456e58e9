/*
 * Maps the whole response body into an EMRedDetailBean with JsonUtils.fromJson and stores it as
 * the payload, leaving other fields unchanged.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.EMRedDetailBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class RedDetailParser extends JsonRequest {

	public RedDetailParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		data.data=JsonUtils.fromJson(EMRedDetailBean.class, result);
		return super.parseJson(result, data);
	}
}
