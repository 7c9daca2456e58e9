/*
 * Deserializes the response into a CancleOrdersBean, sets it as result.data and returns the base
 * class's parseJson of the same json and result.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.CancleOrdersBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class CancelOrdersParser extends JsonRequest {

	public CancelOrdersParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String json, HttpResult result) {
		// Unwrapped: an exception here skips both the assignment and the base call.
		CancleOrdersBean mData3 = JsonUtils.fromJson(
				CancleOrdersBean.class, json);
		result.data = mData3;
		return super.parseJson(json, result);
	}
}
