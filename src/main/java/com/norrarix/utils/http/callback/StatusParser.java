/*
 * Checks only the top-level "status" string of the response and sets result.code to 1 when it
 * equals "Success"; result.data is not set here.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

public class StatusParser extends JsonRequest {

	public StatusParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String json, HttpResult result) {
		try {
			JSONObject obj = new JSONObject(json);
			// getString throws when status is missing, which the catch below swallows, leaving
			// code unchanged before the base call.
			String status = obj.getString("status");
			if ("Success".equals(status)) {
				result.code = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return super.parseJson(json, result);
	}

}
