/*
 * Maps the whole response body into an AmuseMyAwardBean with JsonUtils.fromJson and stores it as
 * the payload; the other result fields are left unchanged.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseMyAwardBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class AmuseMyAwardParser extends JsonRequest {

	public AmuseMyAwardParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		data.data=JsonUtils.fromJson(AmuseMyAwardBean.class, result);
		return super.parseJson(result, data);
	}

	
}
