/*
 * Maps the whole response body into an EMRedGroupRcvredBean with JsonUtils.fromJson and stores it
 * as the payload, leaving other fields unchanged.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.EMRedGroupRcvredBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class RedGroupRcvredParser extends JsonRequest {

	public RedGroupRcvredParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		data.data=JsonUtils.fromJson(EMRedGroupRcvredBean.class, result);
		return super.parseJson(result, data);
	}
	
}
