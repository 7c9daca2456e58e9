/*
 * Keeps link navigation inside the WebView: each requested URL is loaded into the same view and
 * true is returned to claim it, while page finish only defers to WebViewClient.
 */
package com.norrarix.ui.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CommodityHomeWebClient extends WebViewClient {
    final CreateCommodityDetailsHome home;

    CommodityHomeWebClient(CreateCommodityDetailsHome home) {
        this.home = home;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
