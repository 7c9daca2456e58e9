/*
 * Click handler tied to one message; MessageAdapter attaches it to TAG_CJ_LOTTERY rows, and a
 * click opens CjDetailActivity with the message's biz id.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.pangold.engine.NoMsg;
import com.norrarix.pangold.ui.CjDetailActivity;

class CjDetailClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final NoMsg.MsgsBean message;

    CjDetailClickListener(MessageAdapter adapter, NoMsg.MsgsBean message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The id reaches CjDetailActivity as a String built by concatenation.
        CjDetailActivity.start(adapter.activity, message.getBizId()+"");
    }
}
