/*
 * Callback that receives each HttpResult passed on by handleResult.
 */
package com.norrarix.utils.http;

public interface ResultListener {
	void onResult(HttpResult data);
}
