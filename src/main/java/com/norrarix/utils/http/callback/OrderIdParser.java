/*
 * Reads status and oid from the response object, sets code to 1 on an exact "Success", and stores
 * the oid string as the payload. Exceptions are printed and swallowed.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

public class OrderIdParser extends JsonRequest {

	public OrderIdParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			 JSONObject jsonObject=new JSONObject(result);
			 String status=JsonUtils.getString(jsonObject, "status");
			 String oid=JsonUtils.getString(jsonObject, "oid");
			 if ("Success".equals(status)) {
				 data.code=1;
			 }
			 // Stored whatever the status is, so a failed status can still carry an oid value;
			 // check code before using it.
			 data.data=oid;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}

	
}
