/*
 * Handles the sent-gift records response. The dialog closes and the root layout is shown; the emit
 * bean's status and sendgifts then go through applyStatusWithPtr into emitList with the emit
 * adapter and page, and header 0 is bound.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.bean.AmuseRecordEmitBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class RecordEmitResult implements ResultListener {
    final AmuseRecord record;

    RecordEmitResult(AmuseRecord record) {
        this.record = record;
    }

    @Override
    public void onResult(HttpResult result) {
        record.dismissDialog();
        record.rootLayout.setVisibility(View.VISIBLE);
        // The bean stays on the record screen after this call, kept apart from the receive bean.
        record.emitBean = (AmuseRecordEmitBean) result.data;
        HttpUtils.applyStatusWithPtr(record.emitBean.getStatus(), record.emitList,
                record.emitAdapter, record.emitPage, record.refreshLayout,
                record.listView, record.emitBean.getSendgifts());
        record.bindHeader(0);
    }
}
