/*
 * Handles the response to a grab request on AmuseLVGrabActivity. It stores the parsed bean on the
 * activity as grabBean. It shows the formatted amount on success or a fixed message for each known
 * error code. It then either asks the activity to load the red bag detail or closes its dialog,
 * depending on the status.
 */
package com.norrarix.ui.fr_activity;

import android.view.View;

import com.norrarix.bean.AmuseLVGrabBean;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class AmuseLVGrabResultCallback implements ResultListener {
    AmuseLVGrabResultCallback(AmuseLVGrabActivity amuseLVGrabActivity){
        this.activity=amuseLVGrabActivity;
    }

    @Override
    public void onResult(HttpResult httpResult) {
        // Stored even when null, so grabBean always reflects the latest response.
        activity.grabBean = (AmuseLVGrabBean) httpResult.data;
        if(activity.grabBean != null){
            String status = activity.grabBean.getStatus();
            double money = activity.grabBean.getMoney();
            // On success only the amount text changes; text size and productView stay as they
            // were.
            if ("Success".equals(status)) {
                activity.amountView.setText(NumberFormatUtils.formatMoney(money) + "豪");
            } else if ("WJ_HB_0005".equals(status)) {
                activity.amountView.setText("金钻开抢时间还没到！");
                activity.amountView.setTextSize(16.0f);
                activity.productView.setVisibility(View.GONE);
            } else if ("WJ_HD_0006".equals(status)) {
                activity.amountView.setText("没有参与活动权限");
                activity.amountView.setTextSize(16.0f);
                activity.productView.setVisibility(View.GONE);
            } else if ("WJ_HB_0006".equals(status)) {
                activity.amountView.setText("金钻已过期");
                activity.amountView.setTextSize(16.0f);
                activity.productView.setVisibility(View.GONE);
            } else if ("WJ_HB_0008".equals(status)) {
                activity.amountView.setText("没有收取该金钻权限");
                // grabCount 1 is read later by AmuseLVGrabDetailCallback to pick adapter mode 1.
                activity.grabCount = 1;
                activity.amountView.setTextSize(16.0f);
                activity.productView.setVisibility(View.GONE);
            } else if ("WJ_HB_0007".equals(status)) {
                activity.amountView.setText("金钻擦手而过，下次加油哇！");
                activity.amountView.setTextSize(16.0f);
                activity.productView.setVisibility(View.GONE);
            }
            //状态为WJ_HB_0001时,不调用详情
            if (!"WJ_HB_0001".equals(status)) {
                activity.loadRedbagDetail();
            } else {
                activity.mDismissDialog();
            }
        } else {
            // A null bean ends the flow here without any detail load.
            activity.mDismissDialog();
        }
    }

    final AmuseLVGrabActivity activity;
}
