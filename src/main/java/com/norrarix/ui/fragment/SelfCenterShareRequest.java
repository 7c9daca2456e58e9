/*
 * Parses the share info body into a SelfCenterShare bean on result.data for
 * SelfCenterShareCallback, logging the body before parsing.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfCenterShare;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 请求个人中心分享相关信息
 * 
 */
class SelfCenterShareRequest extends JsonRequest {

	SelfCenterShareRequest(SelfCenter fragment, ResultListener listener) {
		super(listener);
		this.fragment = fragment;
	}

	private final SelfCenter fragment;

	@Override
	public HttpResult parseJson(String str, HttpResult result) {
		// A parse failure is swallowed and leaves result.data as it was; the base parseJson is
		// still called.
		try {
			LogUtils.debug(str);
			result.data = JsonUtils.fromJson(SelfCenterShare.class, str);
		} catch (Exception e) {
		}
		return super.parseJson(str, result);
	}

}
