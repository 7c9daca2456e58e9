/*
 * Fills the AmuseLVRaiseMore screen from the parsed response. It stores the bean, party and done
 * list on the activity, shows the reward count and formatted gold total, and binds the list
 * through AmuseLVRaiseMoreAdapter. A null or non-success result only closes the dialog.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.AmuseLVRMBean;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 网络请求回调
 */
class AmuseLVRaiseMoreCallback implements ResultListener {
    AmuseLVRaiseMoreCallback(AmuseLVRaiseMore aMore){
        activity=aMore;
    }
    @Override
    public void onResult(HttpResult result) {
        activity.bean = (AmuseLVRMBean) result.data;
        if (activity.bean == null || !activity.bean.getStatus().equals("Success")) {
            activity.mDismissDialog();
            return;
        }
        activity.party = activity.bean.getParty();
        // doneList may be null; the adapter treats a null list as zero rows.
        activity.doneList =  activity.party.getDoneList();
        activity.peopleView.setText("" + activity.bean.getDashang());
        activity.goldView.setText("" + NumberFormatUtils.formatMoney(activity.party.getGoldDone()));
        activity.listView.setAdapter(new AmuseLVRaiseMoreAdapter(activity, activity.doneList));
        // On success, the dialog is dismissed only after the list is bound.
        activity.mDismissDialog();
    }

    final AmuseLVRaiseMore activity;
}
