/*
 * Click handler tied to one message; MessageAdapter attaches it to TAG_SJ_EXPIRED rows, and a
 * click calls ProductInComeDetailActivity.launch with the message's biz id as a String.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.pangold.engine.NoMsg;
import com.norrarix.ui.fr_activity.ProductInComeDetailActivity;

class ProductInComeDetailClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final NoMsg.MsgsBean message;

    ProductInComeDetailClickListener(MessageAdapter adapter, NoMsg.MsgsBean message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ProductInComeDetailActivity.launch(adapter.activity, message.getBizId()+"");
    }
}
