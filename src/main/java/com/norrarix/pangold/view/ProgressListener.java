/*
 * Callback fired when the web view has finished loading a page.
 */
package com.norrarix.pangold.view;

public interface ProgressListener {
	void onLoaded();
}
