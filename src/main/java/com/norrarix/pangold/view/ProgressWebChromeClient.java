/*
 * Drives the loading indicator of a ProgressWebView from WebView load progress, showing it while a
 * page loads and hiding it at completion.
 */
package com.norrarix.pangold.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {
	final ProgressWebView progressView;

	ProgressWebChromeClient(ProgressWebView progressView) {
		this.progressView = progressView;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// At 100 both indicators are hidden; the null checks are needed because only the one
		// matching the style is ever created.
		if (newProgress == 100) {
			if (progressView.progressBar != null) progressView.progressBar.setVisibility(View.GONE);
			if (progressView.circleProgress != null) progressView.circleProgress.setVisibility(View.GONE);
		} else {
			// Below 100, for example at 40, the horizontal bar is shown and set to 40 of its
			// maximum of 100; the circle has no value to set, so it is only made visible.
			if (progressView.style == ProgressWebView.ProgressStyle.Horizontal.ordinal()) {
				progressView.progressBar.setVisibility(View.VISIBLE);
				progressView.progressBar.setProgress(newProgress);
			} else {
				progressView.circleProgress.setVisibility(View.VISIBLE);
			}
		}
	}
}
