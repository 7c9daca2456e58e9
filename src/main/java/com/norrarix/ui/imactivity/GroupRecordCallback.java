/*
 * Takes a page of group records from the server. When the page holds any records,
 * HttpUtils.applyStatus merges it into the record list and adapter using the current page.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.AmuseRecordBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class GroupRecordCallback implements ResultListener {
    final GroupRecordActivity gra;

    GroupRecordCallback(GroupRecordActivity activity) {
        this.gra = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        this.gra.loadingDialog.dismiss();
        this.gra.recordBean = (AmuseRecordBean) result.data;
        // A null bean or an empty page skips the merge, so the shown list stays as it was.
        if (this.gra.recordBean != null && this.gra.recordBean.getRecords().size() > 0) {
            HttpUtils.applyStatus(this.gra.recordBean.getStatus(), this.gra.records, this.gra.recordAdapter,
                    this.gra.page, this.gra.recordList, this.gra.recordBean.getRecords());
        }
        this.gra.loadingDialog.dismiss();
    }
}
