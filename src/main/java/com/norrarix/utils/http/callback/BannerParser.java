/*
 * Logs the raw response, then maps it into a Baner with JsonUtils.fromJson as the payload.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.engine.Baner;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class BannerParser extends JsonRequest {

	public BannerParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		// Any exception is printed and swallowed, so on failure data.data keeps its earlier value
		// and the result is still returned.
		try {
			LogUtils.debug("*********************玩金banner图："+result);
			data.data=JsonUtils.fromJson(Baner.class, result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}
}
