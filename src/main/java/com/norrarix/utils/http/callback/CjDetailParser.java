/*
 * Builds a CjDetail from the whole response with JsonUtils.fromJson and passes it on as
 * result.data; result.code is not touched here.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.engine.CjDetail;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class CjDetailParser extends JsonRequest {

	public CjDetailParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String json, HttpResult result) {
		CjDetail data = JsonUtils.fromJson(CjDetail.class, json);
		result.data = data;
		return super.parseJson(json, result);
	}
}
