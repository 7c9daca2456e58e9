/*
 * Copies the status field of the JSON body into result.detail, for the feedback callback to
 * compare with Success. If the body does not parse, detail stays as it was. The base JsonRequest
 * parse runs afterwards in every case.
 */
package com.norrarix.ui.fragment;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSetingHelpFeedbackParser extends JsonRequest {
	final SelfSetingHelpFeedback feedback;
	
	SelfSetingHelpFeedbackParser(SelfSetingHelpFeedback feedback, ResultListener listener) {
		super(listener);
		this.feedback = feedback;
	}



	@Override
	public HttpResult parseJson(String content, HttpResult result) {
		try{
			JSONObject obj = new JSONObject(content);
			String status = JsonUtils.getString(obj, "status");
			result.detail = status;
		} catch (Exception e){
		}
		return super.parseJson(content, result);
	}
	
}
