/*
 * Fills the history-detail screen from the parsed SelfSettingHistoryDetailBean. When the status is
 * "Success" and a history entry exists, it sets the title, business name, time, order id and
 * trade-type image. Gold, money and gold-tz amounts are shown with a sign: gold or money goes to
 * the gold view, and gold-tz goes to the amount view.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.bean.SelfSettingHistoryDetailBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class HistoryDetailCallback implements ResultListener {
    final SelfSettingHistoryDetail detailFragment;

    HistoryDetailCallback(SelfSettingHistoryDetail pDetail) {
        detailFragment = pDetail;
    }

    @Override
    public void onResult(HttpResult result) {
        // The dialog is dismissed before any check, so it closes even when the reply is missing or
        // failed.
        detailFragment.mDismissDialog();
        SelfSettingHistoryDetailBean historyBean = (SelfSettingHistoryDetailBean) result.data;
        if (historyBean!=null&&historyBean.getStatus().equals("Success")){
            SelfSettingHistoryDetailBean.HistoryBean bean=historyBean.getHistory();
            if (bean!=null){
                detailFragment.des.setText(bean.getRecordTitle());
                detailFragment.name.setText(bean.getBizName());
                // Gold takes precedence: money is shown only when gold is 0, and when both are 0
                // the gold view's visibility is left as it was.
                if (bean.getGold()!=0){
                    detailFragment.gold.setVisibility(View.VISIBLE);
                    // The formatted string is parsed back to float, so the text uses
                    // Float.toString. Positive values get an explicit "+", and negatives already
                    // carry "-". Example: if formatMoney returns "12.50", the text becomes "+12.5"
                    // followed by the suffix.
                    float phContent= Float.parseFloat(NumberFormatUtils.formatMoney(bean.getGold()));
                    if (phContent>0){
                        detailFragment.gold.setText("+"+phContent+"豪金钻");
                    }else {
                        detailFragment.gold.setText(phContent+"豪金钻");
                    }
                }else if (bean.getMoney()!=0){
                    detailFragment.gold.setVisibility(View.VISIBLE);
                    float phContent= Float.parseFloat(NumberFormatUtils.formatMoney(bean.getMoney()));
                    if (phContent>0){
                        detailFragment.gold.setText("+"+phContent+"元");
                    }else {
                        detailFragment.gold.setText(phContent+"元");

                    }
                }
                // doneTime is turned into a String by concatenation before formatting.
                detailFragment.time.setText(CommonUtils.formatMinuteTime(""+bean.getDoneTime()));
                if (bean.getGoldTz()!=0){
                    detailFragment.amount.setVisibility(View.VISIBLE);
                    float phContent= Float.parseFloat(NumberFormatUtils.formatMoney(bean.getGoldTz()));
                    if (phContent>0){
                        detailFragment.amount.setText("+"+phContent+"豪淘钻");
                    }else {
                        detailFragment.amount.setText(phContent+"豪淘钻");
                    }
                }else {
                    // GONE removes the amount row from the layout when gold-tz is 0.
                    detailFragment.amount.setVisibility(View.GONE);
                }
                detailFragment.orderNo.setText(bean.getId() + "");
                // Concatenating with "" passes the text "null", not a null reference, when the
                // picture is absent.
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(bean.getTradeTypePic()+"",detailFragment.ivHead);
            }
        }
    }
}
