/*
 * Handles the reply to a praise request. When the status is "Success", it calls initPraiseTab,
 * writes the returned count into both praise counters and redraws the list. A null reply or any
 * other status changes nothing on screen. The bean is stored on the activity in every case, even
 * when it is null.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.DyanmicDetailPriseBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class PraiseResultCallback implements ResultListener {
    final AmuseMainPlayDetailActivity activity;

    PraiseResultCallback(final AmuseMainPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final HttpResult result) {
        this.activity.praiseBean = (DyanmicDetailPriseBean) result.data;
        if (this.activity.praiseBean != null) {
            final String status = this.activity.praiseBean.getStatus();
            this.activity.praiseBean.isPraized();
            if ("Success".equals(status)) {
                this.activity.initPraiseTab();
                this.activity.priseCountText.setText("" + this.activity.praiseBean.getCount());
                this.activity.praiseDetailSumText.setText(this.activity.praiseBean.getCount()+"");
                this.activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
