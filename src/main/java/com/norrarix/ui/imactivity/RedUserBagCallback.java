package com.norrarix.ui.imactivity;

import android.view.View;

import com.norrarix.bean.RedUserBagBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class RedUserBagCallback implements ResultListener {
    final GivenRedBagActivity activity;

    RedUserBagCallback(GivenRedBagActivity activity) {
        this.activity = activity;
    }

    public void onResult(HttpResult httpResult) {
        // The dialog is dismissed before the null check, so it closes on an empty result too.
        activity.mDismissDialog();
        activity.redBagBean = (RedUserBagBean) httpResult.data;
        if (activity.redBagBean == null) {
            return;
        }
        String status = activity.redBagBean.getStatus();
        RedUserBagBean.RedbagEntity rbBean = activity.redBagBean.getRedbag();
        // doneList is replaced and refreshed only when the redbag entity is present. Otherwise the
        // previous list stays.
        if (rbBean != null) {
            activity.doneList = rbBean.getDoneList();
            activity.refreshDoneList();
        }

        // Statuses WJ_HB_0006, 0007 and 0008 all give the same layout: status shown, count and
        // details hidden. Other statuses leave visibility as it was.
        if ("WJ_HB_0008".equals(status)) {
            activity.statusLayout.setVisibility(View.VISIBLE);
            activity.showNum.setVisibility(View.GONE);
            activity.detailLayout.setVisibility(View.GONE);
        } else if ("WJ_HB_0007".equals(status)) {
            activity.statusLayout.setVisibility(View.VISIBLE);
            activity.showNum.setVisibility(View.GONE);
            activity.detailLayout.setVisibility(View.GONE);
        } else if ("WJ_HB_0006".equals(status)) {
            activity.statusLayout.setVisibility(View.VISIBLE);
            activity.showNum.setVisibility(View.GONE);
            activity.detailLayout.setVisibility(View.GONE);

        }
    }
}
