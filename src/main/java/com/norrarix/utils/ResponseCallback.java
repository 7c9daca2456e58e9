/*
 * Turns OkHttp results into Messages for a JsonRequest's handler. A network failure posts what -1
 * with data.code set to -1. A response posts what 1 with the parsed body.
 */
package com.norrarix.utils;

import android.os.Message;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.pangold.JsonUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class ResponseCallback implements Callback {
	final JsonRequest callback;
	
	ResponseCallback(JsonRequest callback){
		this.callback = callback;
	}
	@Override
	public void onFailure(Request request, IOException e) {
		Message message = callback.handler.obtainMessage();
		message.what = -1;
		callback.data.code = -1;
		message.obj= callback.data;
		callback.handler.sendMessage(message);
	}

	@Override
	public void onResponse(Response response) throws IOException {
		
			Message message = callback.handler.obtainMessage();
			message.what = 1;	
			// string() reads the whole body and closes it, so it can be read once only, and the
			// text is kept for parseJson below.
			final String json = response.body().string();
			  JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(json);
					 LogUtils.debug(json);
					 
					 String msg = JsonUtils.getString(jsonObject, "msg");
					 
					 callback.data.message=  msg;
				} catch (JSONException e) {
					// This fallback text is used when the body is not JSON, and parseJson still
					// receives the raw text.
					callback.data.message=  "服务器异常,请稍后再试";
					e.printStackTrace();
				}

			message.obj = callback.parseJson(json, callback.data);
			
			callback.handler.sendMessage(message);
	}

}
