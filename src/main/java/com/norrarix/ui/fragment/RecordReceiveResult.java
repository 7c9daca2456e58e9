/*
 * Shows the record screen once the received-gift response arrives, stores the bean on that screen
 * and passes its status and giftrecs to applyStatusWithPtr with receivePage and the screen's
 * refresh layout and list view.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.bean.AmuseRecordReceiveBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Handles the received-gift records response. It fills receiveList through receiveAdapter and
 * binds header 1.
 */
class RecordReceiveResult implements ResultListener {
    final AmuseRecord record;

    RecordReceiveResult(AmuseRecord record) {
        this.record = record;
    }

    @Override
    public void onResult(HttpResult result) {
        record.dismissDialog();
        record.rootLayout.setVisibility(View.VISIBLE);
        // receiveBean stays on the screen after this call, kept apart from emitBean.
        record.receiveBean = (AmuseRecordReceiveBean) result.data;
        HttpUtils.applyStatusWithPtr(record.receiveBean.getStatus(), record.receiveList,
                record.receiveAdapter, record.receivePage, record.refreshLayout,
                record.listView, record.receiveBean.getGiftrecs());
        record.bindHeader(1);
    }
}
