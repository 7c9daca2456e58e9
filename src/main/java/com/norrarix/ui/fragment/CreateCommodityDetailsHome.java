/*
 * Displays a fixed product page in a WebView with JavaScript, DOM storage, app cache and zoom
 * enabled. ButterKnife supplies the web view and back button, which afterViewCreated configures.
 * handleBackKey lets a caller send the back key to web history first. Navigation goes through
 * CommodityHomeWebClient, which is given this fragment.
 */
package com.norrarix.ui.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.ToastUtils;

public class CreateCommodityDetailsHome extends BaseFragment {

    @Bind(R.id.wv_details)
    WebView wvDetails;
    @Bind(R.id.back)
    ImageButton back;

    @Override
    protected void initData() {

    }


    /**
     * Returns true only when the key is back and the WebView has history, after stepping back one
     * page. Otherwise it returns false so the caller handles the key.
     */
    public boolean handleBackKey(int keyCode, KeyEvent event) {
        ToastUtils.showToast("onKeyDown");
        if (keyCode == KeyEvent.KEYCODE_BACK && wvDetails.canGoBack()) {
            wvDetails.goBack();
            return true;
        } else {
            return false;
        }

    }

    @Override
    protected View createContentView() {
        return View.inflate(getContext(), R.layout.fr_create_commodity, null);
    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();

        back.setOnClickListener(new CommodityHomeTabClick(this));

        wvDetails.getSettings().setAppCacheEnabled(true);
        wvDetails.getSettings().setJavaScriptEnabled(true);
        wvDetails.getSettings().setSupportZoom(true);
        wvDetails.getSettings().setDomStorageEnabled(true);
        wvDetails.requestFocus();
        // A wide viewport combined with overview mode scales the page out to fit the screen width.
        wvDetails.getSettings().setUseWideViewPort(true);
        wvDetails.getSettings().setLoadWithOverviewMode(true);
        wvDetails.getSettings().setSupportZoom(true);
        wvDetails.getSettings().setBuiltInZoomControls(true);
        wvDetails.loadUrl("http://item.m.jd.com/product/1022900220.html");
        wvDetails.setWebViewClient(new CommodityHomeWebClient(this));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base teardown so the fields stop referring to the destroyed views.
        ButterKnife.unbind(this);
    }
}
