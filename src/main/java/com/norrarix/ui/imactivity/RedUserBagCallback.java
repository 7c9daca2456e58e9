/*
 * Handles the red bag response for GivenRedBagActivity. It closes the activity's dialog and stores
 * the decoded bean. When the redbag entity is present, it refreshes doneList and the red bag info.
 * For three specific status codes it then shows the not-received view and hides the count and tip
 * views.
 */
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
        // Runs before the null check, so the dialog closes even when no data came back.
        activity.mDismissDialog();
        activity.redBag = (RedUserBagBean) httpResult.data;
        if (activity.redBag == null) {
            return;
        }
        String status = activity.redBag.getStatus();
        RedUserBagBean.RedbagEntity rbBean = activity.redBag.getRedbag();
        // doneList is replaced and the red bag shown only when the redbag entity is present.
        // Otherwise the previous list stays.
        if (rbBean != null) {
            activity.doneList = rbBean.getDoneList();
            activity.fillRedBagInfo();
        }

        // The three status codes cause the same view changes, while any other status leaves the
        // three views as they were; comparing from the constant side lets a null status fall
        // through without an exception.
        if ("WJ_HB_0008".equals(status)) {
            activity.notGetView.setVisibility(View.VISIBLE);
            activity.showNum.setVisibility(View.GONE);
            activity.tipView.setVisibility(View.GONE);
        } else if ("WJ_HB_0007".equals(status)) {
            activity.notGetView.setVisibility(View.VISIBLE);
            activity.showNum.setVisibility(View.GONE);
            activity.tipView.setVisibility(View.GONE);
        } else if ("WJ_HB_0006".equals(status)) {
            activity.notGetView.setVisibility(View.VISIBLE);
            activity.showNum.setVisibility(View.GONE);
            activity.tipView.setVisibility(View.GONE);

        }
    }
}
