/*
 * Opens a page in a web view. start puts the address and title in the intent, and onCreate reads
 * them back, adds a scheme when the address lacks one, sets the header title and loads the address
 * into the ProgressWebView's inner web view.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norrarix.R;
import com.norrarix.pangold.view.ProgressWebView;
import com.norrarix.ui.controlview.BaseActivity;

public class PageWebView extends BaseActivity implements View.OnClickListener{
    private ProgressWebView webView;
    private String url;
    private String title;

    public static void start(Context context,String url,String title) {
        Intent starter = new Intent(context, PageWebView.class);
        starter.putExtra("url",url);
        starter.putExtra("title",title);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.page_web);
        webView=(ProgressWebView)findViewById(R.id.page_web);
        url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        // Prepend a scheme when the address has none
        if (!url.contains("http")){
            url="http://"+url;
        }
        initHeader(title, this, this, "");
        webView.getWebView().loadUrl(url);
        super.onCreate(savedInstanceState);
    }
}
