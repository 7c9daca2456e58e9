/*
 * Deserializes the response into a ProductDetailsBean, assigns it to result.data and returns the
 * base class's parseJson of the same json and result.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.ProductDetailsBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class ProductDetailsParser extends JsonRequest {

	public ProductDetailsParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String json, HttpResult result) {
		// Whatever fromJson returns, null included, is stored as is.
		ProductDetailsBean mData3 = JsonUtils.fromJson(
				ProductDetailsBean.class, json);
		result.data = mData3;
		return super.parseJson(json, result);
	}
}
