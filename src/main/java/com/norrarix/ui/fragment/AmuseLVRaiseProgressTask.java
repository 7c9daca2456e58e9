/*
 * Runnable that GalleryItemClickListener posts to the UI thread on each gallery item click; it
 * holds that listener.
 */
package com.norrarix.ui.fragment;

class AmuseLVRaiseProgressTask implements Runnable {

	final GalleryItemClickListener listener;

	AmuseLVRaiseProgressTask(GalleryItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
	}

}
