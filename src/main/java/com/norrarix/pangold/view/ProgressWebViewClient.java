/*
 * Keeps link navigation inside the same WebView and reports each finished page to the owning
 * view's listener.
 */
package com.norrarix.pangold.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProgressWebViewClient extends WebViewClient {
	final ProgressWebView progressView;

	ProgressWebViewClient(ProgressWebView progressView) {
		this.progressView = progressView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);// 使用当前WebView处理跳转
		return true;// true表示此事件在此处被处理，不需要再广播
	}

	public void onPageFinished(WebView view, String url) {
		// The listener is optional; with none set, finished pages are not reported.
		if (progressView.listener!=null) progressView.listener.onLoaded();
		super.onPageFinished(view, url);
	}
}
