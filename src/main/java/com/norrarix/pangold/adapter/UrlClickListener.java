/*
 * MessageAdapter attaches this handler to TAG_BJ_NOTICE rows, the ones filled by bindPicMessage.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.pangold.engine.NoMsg;
import com.norrarix.pangold.ui.PageWebView;

/**
 * Opens the message's URL in PageWebView, titled with the message title.
 */
class UrlClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final NoMsg.MsgsBean message;

    UrlClickListener(MessageAdapter adapter, NoMsg.MsgsBean message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The URL is made a String by concatenation; the title goes through unchanged.
        PageWebView.start(adapter.activity, message.getUrl()+"", message.getTitle());
    }
}
