/*
 * Builds PicsActivity's album grid when LoadBucketsTask posts its message; every message, whatever
 * its what value, calls initGridView.
 */
package com.norrarix.album;

import android.os.Handler;
import android.os.Message;

class ReloadHandler extends Handler {

	final PicsActivity activity;

	ReloadHandler(PicsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		this.activity.initGridView();
	}

};
