/*
 * Parser for the real-name update. CommonUtils.parseStatus fills result from the body inside a try
 * block that swallows any exception. The base JsonRequest parse runs either way, so the update
 * callback still gets a result.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSetingRealNameParser extends JsonRequest {
	final SelfSetingRealNameSaveClickListener saver;
	
	SelfSetingRealNameParser(SelfSetingRealNameSaveClickListener saver, ResultListener listener) {
		super(listener);
		this.saver = saver;
	}

	@Override
	public HttpResult parseJson(String content, HttpResult result) {
		try{
			CommonUtils.parseStatus(content, result);
		} catch (Exception e){
		}
		return super.parseJson(content, result);
	}
	
}
