/*
 * Base class for request callbacks. Subclasses override parseJson to fill an HttpResult from the
 * response text. Messages posted to the handler are delivered on the application's main looper,
 * where handleResult hands the result to the listener and then toasts any server message.
 */
package com.norrarix.utils.http;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ToastUtils;

public class JsonRequest {
	public static final int REQUEST_SUUCESS = 1;
	public static final int REQUEST_FAILURE = -1;
	/**
	 * Bound to the main looper, so handleResult and the listener run on the UI thread whichever
	 * thread sends the message.
	 */
	public Handler handler = new ResponseHandler(this, GoldApplication.appContext.getMainLooper());
	public HttpResult data = new HttpResult(this);
	private ResultListener listener;
	
	public JsonRequest(ResultListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Reads the HttpResult from msg.obj rather than from the data field. The listener is called
	 * before any toast is shown.
	 */
	final void handleResult(Message msg) {
		HttpResult data = (HttpResult) msg.obj;
		listener.onResult(data);
		// Toasts only a non-empty message other than these four exact spellings of ok, so "OK." or
		// "okay" is still shown.
		if (!TextUtils.isEmpty(data.message) && !"Ok".equals(data.message) && !"ok".equals(data.message) && !"OK".equals(data.message)&& !"oK".equals(data.message)) {
			ToastUtils.showToast(data.message);
		}
	}
	
	/**
	 * 解析Json时需重写此方法
	 * @return data
	 */
	public HttpResult parseJson(String result, HttpResult data) {
		// Returns data untouched; subclasses set data.data and then return through this call.
		return data;
	}
	
}
