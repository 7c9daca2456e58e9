/*
 * Click handler tied to one message; MessageAdapter attaches it to TAG_SENDLOG rows, and a click
 * opens LogistsDetailAct with the biz id.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.pangold.engine.NoMsg;
import com.norrarix.pangold.ui.LogistsDetailAct;

class LogistsDetailClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final NoMsg.MsgsBean message;

    LogistsDetailClickListener(MessageAdapter adapter, NoMsg.MsgsBean message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Concatenation turns the biz id into a String.
        LogistsDetailAct.start(adapter.activity, message.getBizId()+"");
    }
}
