/*
 * Maps the whole response body into an ItemDetail with JsonUtils.fromJson and stores it as the
 * payload; other result fields are left unchanged.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.engine.ItemDetail;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class ItemDetailParser extends JsonRequest {

	public ItemDetailParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		data.data=JsonUtils.fromJson(ItemDetail.class, result);
		return super.parseJson(result, data);
	}
	
}
