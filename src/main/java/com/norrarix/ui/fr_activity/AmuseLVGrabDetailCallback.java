/*
 * Fills the red bag detail section of AmuseLVGrabActivity from a parsed detail response. It closes
 * the activity's progress dialog first. It then stops unless the bean exists, its status is
 * "Success" and it carries a red bag. Otherwise it shows the section, loads the author's avatar
 * and sets the greeting text. It then binds the list of takers through GrabDetailAdapter and fills
 * the account, name, gift count and total fields. It reads grabDes and grabCount from the
 * activity, so those must be set before this callback runs.
 */
package com.norrarix.ui.fr_activity;

import android.view.View;

import com.norrarix.R;
import com.norrarix.bean.AmuseLVGrabDetailBean;
import com.norrarix.ui.adapter.GrabDetailAdapter;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;
import com.nostra13.universalimageloader.b.ImageLoaderUtils;

import java.util.List;

class AmuseLVGrabDetailCallback implements ResultListener {
    AmuseLVGrabDetailCallback(AmuseLVGrabActivity amuseLVGrabActivity){
        this.activity=amuseLVGrabActivity;
    }

    @Override
    public void onResult(HttpResult httpResult) {
        AmuseLVGrabDetailBean amuseLVGrabDetailBean = (AmuseLVGrabDetailBean) httpResult.data;
        activity.mDismissDialog();
        // The dialog is already closed above, so an early return here leaves quanLayout and every
        // field untouched.
        if (amuseLVGrabDetailBean == null || !"Success".equals(amuseLVGrabDetailBean.getStatus())) {
            return;
        }
        AmuseLVGrabDetailBean.RedbagEntity redbagEntity = amuseLVGrabDetailBean.getRedbag();
        if (redbagEntity == null) {
            return;
        }
        activity.quanLayout.setVisibility(View.VISIBLE);
        // An avatar path that is null, empty or exactly "0" uses the bundled default image; any
        // other value is appended to ApiUrls.picDownloadUrl and loaded.
        if (redbagEntity.getAuthorFaceUrl() != null && !redbagEntity.getAuthorFaceUrl().isEmpty() && !"0".equals(redbagEntity.getAuthorFaceUrl())) {
            ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + redbagEntity.getAuthorFaceUrl(), activity.photoView);
        } else {
            activity.photoView.setImageResource(R.drawable.touxiang);
        }
        // redbagEntity is non-null here; a missing red bag returned above.
        if (redbagEntity != null) {
            List<AmuseLVGrabDetailBean.RedbagEntity.DoneListEntity> dataLs = redbagEntity.getDoneList();
            // A null or empty grabDes falls back to the fixed greeting text.
            if(activity.grabDes != null && !activity.grabDes.isEmpty()){
                activity.desView.setText(activity.grabDes);
            }else{
                activity.desView.setText("金钻传情，恭贺新禧");
            }
            // AmuseLVGrabResultCallback sets grabCount to 1 for status WJ_HB_0008, so the adapter
            // gets mode 1 in that case and mode 0 for every other count.
            if (activity.grabCount == 1) {
                activity.grabList.setAdapter(new GrabDetailAdapter(dataLs, activity, 1));
            } else {
                activity.grabList.setAdapter(new GrabDetailAdapter(dataLs, activity, 0));
            }
            // Only goldType 1 picks the wealth-account wording; any other value, such as 0 or 2,
            // uses the second account wording and name suffix.
            if (redbagEntity.getGoldType() == 1) {
                activity.productView.setText("已存入金钻财富账户");
                activity.nameView.setText(redbagEntity.getAuthorUname() + "的金钻");
            } else {
                activity.productView.setText("已存入淘钻账户");
                activity.nameView.setText(redbagEntity.getAuthorUname() + "的淘钻");
            }
            activity.giftCountView.setText(redbagEntity.getGiftAmount() + "个金钻，");
            // goldTotal is formatted by NumberFormatUtils.formatMoney before the unit text is
            // added around it.
            activity.totalAmountView.setText("共" + NumberFormatUtils.formatMoney(redbagEntity.getGoldTotal()) + "豪");
            if (amuseLVGrabDetailBean != null) {
                if(activity.grabDes != null && !activity.grabDes.isEmpty()){
                    activity.desView.setText(activity.grabDes);
                }else{
                    activity.desView.setText("金钻传情，恭贺新禧");
                }
            }
        }
    }

    final AmuseLVGrabActivity activity;
}
