/*
 * Maps the whole response body into a GroupDetailsBean with JsonUtils.fromJson and stores it as
 * the payload; other result fields are left unchanged.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.GroupDetailsBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class GroupDetailsParser extends JsonRequest {

	public GroupDetailsParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		data.data=JsonUtils.fromJson(GroupDetailsBean.class, result);
		return super.parseJson(result, data);
	}
}
