/*
 * A ResultListener whose onResult ignores the result, so a request made with it has no client-side
 * follow-up.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class NoopHttpCallback implements ResultListener {
	final CreateGroupTask owner;

	NoopHttpCallback(CreateGroupTask owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(HttpResult result) {
		// No-op
	}
}
