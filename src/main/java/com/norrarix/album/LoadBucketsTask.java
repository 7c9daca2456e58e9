/*
 * Runs the album scan on GoldApplication.executor, then posts an empty message so that
 * ReloadHandler builds the grid on the handler's thread.
 */
package com.norrarix.album;

class LoadBucketsTask implements Runnable {

	final PicsActivity activity;

	LoadBucketsTask(PicsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.loadBuckets();
		this.activity.handler.sendEmptyMessage(0);
	}

}
