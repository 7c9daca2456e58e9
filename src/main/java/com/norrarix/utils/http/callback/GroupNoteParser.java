/*
 * Maps the response body into a GroupNoteBean as the payload; any exception is printed and
 * swallowed, so the payload keeps its earlier value on failure.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.GroupNoteBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class GroupNoteParser extends JsonRequest {

	public GroupNoteParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			data.data=JsonUtils.fromJson(GroupNoteBean.class, result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}

	
}
