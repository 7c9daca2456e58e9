/*
 * Fills GivenMyRedBagActivity with the detail of a red bag sent to a single user. It stores the
 * decoded response and its done list on the activity. It attaches a RedBagDoneListAdapter only
 * when that list has entries. Then it writes the author's avatar, name, gift amount, formatted
 * gold total and title into the activity's views.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.bean.EMRedDetailBean;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class RedBagDetailCallback implements ResultListener {
    final GivenMyRedBagActivity activity;

    RedBagDetailCallback(GivenMyRedBagActivity activity) {
        this.activity = activity;
    }

    public void onResult(HttpResult httpResult) {
        // The dialog is dismissed before any check, so a null response or a missing redbag entity
        // still closes it.
        activity.mDismissDialog();
        activity.redDetail = (EMRedDetailBean) httpResult.data;
        if (activity.redDetail == null) {
            return;
        }
        //初始化数据
        EMRedDetailBean.RedbagEntity redBagDetailBean = activity.redDetail.getRedbag();
        if (redBagDetailBean == null) {
            return;
        }
        activity.userDoneList = redBagDetailBean.getDoneList();
        // With a null or empty list the list view is left with whatever adapter it already had.
        if (activity.userDoneList != null && activity.userDoneList.size() > 0) {
            RedBagDoneListAdapter adapter = new RedBagDoneListAdapter(activity);
            activity.doneListView.setAdapter(adapter);
        }
        // The author face value is appended to ApiUrls.picDownloadUrl to form the image address.
        ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + redBagDetailBean.getAuthorFaceUrl(), activity.iconView);
        activity.nameView.setText(redBagDetailBean.getAuthorUname());
        activity.goldNumberView.setText(redBagDetailBean.getGiftAmount() + "个金钻，共");
        activity.goldSumView.setText(NumberFormatUtils.formatMoney(redBagDetailBean.getGoldTotal()) + "豪");
        // Null and empty titles both hide the description view rather than showing blank text.
        if (redBagDetailBean.getGiftTitle() == null || redBagDetailBean.getGiftTitle().isEmpty() || redBagDetailBean.getGiftTitle().equals("")) {
            activity.descView.setVisibility(View.GONE);
        } else {
            activity.descView.setText(redBagDetailBean.getGiftTitle());
        }
    }
}
