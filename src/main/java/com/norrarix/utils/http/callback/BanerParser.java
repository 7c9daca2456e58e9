/*
 * Maps the entire body onto a Baner via JsonUtils.fromJson and stores it in result.data before
 * delegating to the base class.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.engine.Baner;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class BanerParser extends JsonRequest {
    public BanerParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
		try {
			Baner mBaner = JsonUtils.fromJson(Baner.class, json);
			result.data =mBaner;
		} catch (Exception e) {
			e.printStackTrace();
		}
        return super.parseJson(json, result);
    }
}
