/*
 * Main-looper handler that forwards success and failure messages to the owning request's
 * handleResult and ignores any other what code.
 */
package com.norrarix.utils.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.ToastUtils;

class ResponseHandler extends Handler {
	
	final JsonRequest owner;
	
	ResponseHandler(JsonRequest owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case JsonRequest.REQUEST_SUUCESS:
			owner.handleResult(msg);
			break;
		case JsonRequest.REQUEST_FAILURE:
			owner.handleResult(msg);
			// The failure result is delivered first; the network warning is added only when no
			// network is available.
			if (!CommonUtils.isNetworkAvailable()) {
				ToastUtils.showToast("当前网络状况不好,请检查您的网络");
			}
			break;

		default:
			break;
		}
	}
}
