/*
 * Maps the whole response body into a BuySuc with JsonUtils.fromJson and stores it as the payload,
 * leaving the other fields unchanged.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.engine.BuySuc;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class BuySucParser extends JsonRequest {

	public BuySucParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		data.data=JsonUtils.fromJson(BuySuc.class, result);
		return super.parseJson(result, data);
	}

	
	
}
