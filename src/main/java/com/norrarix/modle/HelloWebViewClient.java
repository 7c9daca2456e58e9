package com.norrarix.modle;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens every link in the same WebView instead of handing it to a browser.
 */
public class HelloWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the URL is handled here, so no browser is started.
        return true;
    }
}
