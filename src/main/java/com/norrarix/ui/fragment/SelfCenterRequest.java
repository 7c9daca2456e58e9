/*
 * Parses the account reply into a SelfCenterBean on result.data for SelfCenterCallback, logging
 * the raw body first.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfCenterBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 获取账号信息
 * 
 */
class SelfCenterRequest extends JsonRequest {

	SelfCenterRequest(SelfCenter fragment, ResultListener listener) {
		super(listener);
		this.fragment = fragment;
	}

	private final SelfCenter fragment;

	@Override
	public HttpResult parseJson(String str, HttpResult result) {
		try {
			// Logging comes before parsing, so the body is logged even when parsing throws; a
			// failure leaves result.data as it was, and the base parseJson still runs.
			LogUtils.debug(str);
			result.data = JsonUtils.fromJson(SelfCenterBean.class, str);
		} catch (Exception e) {
		}
		return super.parseJson(str, result);
	}

}
