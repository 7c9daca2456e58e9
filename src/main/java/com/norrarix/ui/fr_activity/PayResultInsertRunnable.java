/*
 * Runs on the UI thread after a payment result. It writes the returned count into both award
 * counters, then inserts a locally built type 1 entry at the top of currentList and redraws the
 * list. The entry's name and picture come from stored preferences. Its amount, note and gold type
 * come from the payment bean.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.DynamicBean;
import com.norrarix.bean.PayResultBean;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.TimeUtils;

class PayResultInsertRunnable implements Runnable
{
    final PayResultBean bean;
    final PayResultListener listener;

    PayResultInsertRunnable(final PayResultListener listener, final PayResultBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void run() {
        this.listener.activity.awardCountText.setText(this.bean.getCount() + "");
        this.listener.activity.awardDetailSumText.setText(this.bean.getCount()+"");
        final DynamicBean dynamicBean = new DynamicBean();
        dynamicBean.setTime(TimeUtils.toMillis(TimeUtils.getCurrentTime()));
        dynamicBean.setName(PrefsUtils.getString2(this.listener.activity, "nickename", ""));
        // Without a stored "head" value, the picture falls back to a fixed default string.
        dynamicBean.setPic(PrefsUtils.getString2(this.listener.activity, "head", "2130838981"));
        dynamicBean.setGoldAward(this.bean.getMoney());
        dynamicBean.setDes(this.bean.getNote());
        dynamicBean.setType(1);
        dynamicBean.setGoldType(this.bean.getGoldType());
        this.listener.activity.currentList.add(0, dynamicBean);
        this.listener.activity.adapter.notifyDataSetChanged();
    }
}
