/*
 * Parses the group send response into a UserRedBean and stores it in result.data, where
 * GroupSendCallback casts it back. The base JsonRequest parse then runs.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.UserRedBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class GroupSendResponse extends JsonRequest {
	final PacketActivity activity;

	GroupSendResponse(PacketActivity activity, ResultListener listener) {
		super(listener);
		this.activity = activity;
	}

	@Override
	public HttpResult parseJson(String json, HttpResult result) {
		UserRedBean info = (UserRedBean) JsonUtils.fromJson(UserRedBean.class, json);
		// Set before super.parseJson, so the bean is already in the result when the base class
		// handles it.
		result.data = info;
		return super.parseJson(json, result);
	}
}
