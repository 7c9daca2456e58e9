/*
 * Click handler tied to one message; MessageAdapter attaches it to TAG_BJ_LOTTERY rows, and a
 * click opens TaoGoldDetail with the message's biz id as a String.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.pangold.engine.NoMsg;
import com.norrarix.ui.fragment.TaoGoldDetail;

class TaoGoldDetailClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final NoMsg.MsgsBean message;

    TaoGoldDetailClickListener(MessageAdapter adapter, NoMsg.MsgsBean message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        TaoGoldDetail.start(adapter.activity, message.getBizId()+"");
    }
}
