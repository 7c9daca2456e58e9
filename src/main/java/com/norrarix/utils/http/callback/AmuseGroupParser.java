/*
 * Maps the whole response body into an AmuseGroupBean with JsonUtils.fromJson and stores it as the
 * payload; code, tip and the message fields are left as they were.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseGroupBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class AmuseGroupParser extends JsonRequest {

	public AmuseGroupParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		data.data=JsonUtils.fromJson(AmuseGroupBean.class, result);
		return super.parseJson(result, data);
	}

	
}
