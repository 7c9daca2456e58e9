/*
 * Maps the whole response body into a NoMsg with JsonUtils.fromJson and stores it as the payload,
 * leaving other fields unchanged.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.engine.NoMsg;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class NoMsgParser extends JsonRequest {

	public NoMsgParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		data.data=JsonUtils.fromJson(NoMsg.class, result);
		return super.parseJson(result, data);
	}
	
	
}
