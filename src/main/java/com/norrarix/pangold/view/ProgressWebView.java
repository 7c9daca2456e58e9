/*
 * Wraps a WebView in a RelativeLayout with either a horizontal bar or a full-size circle overlay
 * as its loading indicator, chosen once from XML attributes at construction. The paired chrome
 * client updates and hides that indicator from load progress, and the paired web view client tells
 * the registered ProgressListener when a page finishes. Both clients read this view's
 * package-private fields directly, and exactly one of progressBar and circleProgress is non-null.
 */
package com.norrarix.pangold.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;

/**
 * 带进度条的webview
 */
public class ProgressWebView extends RelativeLayout {
	private Context context;

	private WebView webView = null;
	ProgressBar progressBar = null;
	RelativeLayout circleProgress = null;
	/**
	 * Holds a ProgressStyle ordinal and is compared with Horizontal.ordinal(); any other value
	 * selects the circle.
	 */
	int style = ProgressStyle.Horizontal.ordinal();
	/**
	 * Pixel height of the horizontal bar; the XML attribute overrides the default of 8 pixels.
	 */
	private int height = defaultHeight;
	public static int defaultHeight = 8;

	public static enum ProgressStyle {
		Horizontal, Circle
	}

	public ProgressWebView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WebViewWithProgress);
		// Attributes are read by index: index 0 holds the style and index 1 the bar height.
		style = a.getInt(0, ProgressStyle.Horizontal.ordinal());
		height = a.getDimensionPixelSize(1, defaultHeight);
		a.recycle();
		// initViews runs only after style and height are read, because it uses both to pick and
		// size the indicator.
		initViews();
	}

	private void initViews() {
		webView = new WebView(context);
		// The WebView is added first, so the indicator added after it is drawn on top of it.
		addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		if (style == ProgressStyle.Horizontal.ordinal()) {
			progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.progress_horizontal, null);
			progressBar.setMax(100);
			progressBar.setProgress(0);
			addView(progressBar, LayoutParams.MATCH_PARENT, height);
		} else {
			circleProgress = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.progress_circle, null);
			addView(circleProgress, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}

		WebSettings webSettings = webView.getSettings();
		webSettings.setDatabaseEnabled(true);
		// This app-private directory is used as the geolocation database path further down.
		String cacheDirPath = GoldApplication.appContext.getDir("database", Context.MODE_PRIVATE).getPath();
		// 设置定位的数据库路径
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setSavePassword(true);
		webSettings.setSaveFormData(true);
		// 启用地理定位
		webSettings.setGeolocationEnabled(true);
		webSettings.setGeolocationDatabasePath(cacheDirPath);

		webSettings.setDomStorageEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webView.setWebViewClient(new ProgressWebViewClient(this));
		webView.setWebChromeClient(new ProgressWebChromeClient(this));
	}

	public WebView getWebView() {
		return webView;
	}

	ProgressListener listener;

	public void setListener(ProgressListener l) {
		this.listener = l;
	}
}
