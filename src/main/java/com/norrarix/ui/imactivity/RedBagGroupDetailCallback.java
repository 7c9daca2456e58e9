/*
 * Fills GivenMyRedBagActivity with the detail of a group red bag. It stores the decoded response
 * and its done list on the activity. It sets a RedBagDoneListAdapter only when that list is
 * non-empty. It then shows the author's avatar, name, gift amount, gold total and title.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.bean.EMRedGroupRcvredBean;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class RedBagGroupDetailCallback implements ResultListener {
    final GivenMyRedBagActivity activity;

    RedBagGroupDetailCallback(GivenMyRedBagActivity activity) {
        this.activity = activity;
    }

    public void onResult(HttpResult httpResult) {
        // The dialog is closed before the null checks, so it closes for every response.
        activity.mDismissDialog();
        activity.groupRcvred = (EMRedGroupRcvredBean) httpResult.data;
        if (activity.groupRcvred == null) {
            return;
        }
        //初始化数据
        EMRedGroupRcvredBean.RedbagEntity RedbagBean = activity.groupRcvred.getRedbag();
        if (RedbagBean == null) {
            return;
        }
        activity.groupRcvred.getStatus();
        // groupDoneList is the list RedBagDoneListAdapter reads whenever redBagType is not
        // IMGiftUser.
        activity.groupDoneList = RedbagBean.getDoneList();
        if (activity.groupDoneList != null && activity.groupDoneList.size() > 0) {
            RedBagDoneListAdapter adapter = new RedBagDoneListAdapter(activity);
            activity.doneListView.setAdapter(adapter);
        }

        ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + RedbagBean.getAuthorFaceUrl(), activity.iconView);
        activity.nameView.setText(RedbagBean.getAuthorUname());
        activity.goldNumberView.setText(RedbagBean.getGiftAmount() + "个金钻，共");
        // Unlike the single-user callback, the total is shown exactly as returned, without
        // NumberFormatUtils.formatMoney.
        activity.goldSumView.setText(RedbagBean.getGoldTotal() + "豪");
        // Only a non-null, non-empty title is shown; otherwise the description view is removed
        // from the layout with GONE.
        if (RedbagBean.getGiftTitle() != null && !RedbagBean.getGiftTitle().isEmpty() && !RedbagBean.getGiftTitle().equals("")) {
            activity.descView.setText(RedbagBean.getGiftTitle());
        } else {
            activity.descView.setVisibility(View.GONE);
        }
    }
}
