/*
 * Reads the response as a ConfirmFriendBean, puts it in result.data, then hands the result to the
 * base class's parseJson, whose return value is passed back.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.ConfirmFriendBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class ConfirmFriendParser extends JsonRequest {
	public ConfirmFriendParser(ResultListener listener) {
		super(listener);
	}
	@Override
	public HttpResult parseJson(String json, HttpResult result) {
		ConfirmFriendBean data = JsonUtils.fromJson(ConfirmFriendBean.class, json);
		result.data = data;
		return super.parseJson(json, result);
	}
}
