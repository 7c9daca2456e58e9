/*
 * Shows one purchased product's income details. loadDetail reads the purchase id from the "buyId"
 * extra and requests it from the server, and ProductIncomeCallback receives this activity so it
 * can call showDetail with the parsed purchase. showDetail fills the name, rate, id, projected
 * income, amount, term, start and end dates and remaining days. It also switches between an
 * expired stamp and the description block.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProIncomeDeatilBean;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.ProIncomeDetailParser;

public class ProductInComeDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView nameText;
    private TextView rateText;
    private TextView numberText;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView incomeText;
    private TextView purGoldText;
    private TextView daysText;
    private TextView endDateText;
    private TextView limitDaysText;
    private ImageView expiredImage;
    private LinearLayout descLayout;
    private RelativeLayout backLayout;

    /**
     * Reads the "buyId" extra that launch stores; a missing extra sends a null buyid.
     */
    private void loadDetail() {
        String buyid = getIntent().getStringExtra("buyId");
        mShowDialog();
        IParams params = new IParams();
        params.put("buyid", buyid);
        HttpUtils.sendRequest("/makegold/buydetail/", params, new ProIncomeDetailParser(new ProductIncomeCallback(this)));
    }

    public static void launch(Context context, String buyId) {
        Intent intent = new Intent(context, ProductInComeDetailActivity.class);
        intent.putExtra("buyId", buyId);
        context.startActivity(intent);
    }

    /**
     * Values get unit suffixes appended: "%" for the rate, "豪" for amounts and "天" for the term in
     * days. For example, a rate of 5 shows "5%".
     */
    final void showDetail(ProIncomeDeatilBean.BuyEntity productLC) {
        nameText.setText(productLC.getName());
        rateText.setText(productLC.getRate() + "%");
        numberText.setText(productLC.getId() + "");
        incomeText.setText(productLC.getPreincome() + "豪");

        productLC.getExpired();
        LogUtils.debug("******************************************：" + productLC.getExpired());
        // Only the exact string "False" counts as not expired. Any other value, including "false"
        // or null, shows the expired stamp and hides the description block.
        if (!"False".equals(productLC.getExpired())) {
            expiredImage.setVisibility(View.VISIBLE);
            descLayout.setVisibility(View.GONE);
        } else {
            expiredImage.setVisibility(View.GONE);
            descLayout.setVisibility(View.VISIBLE);
        }

        purGoldText.setText(productLC.getAmount() + "豪");
        limitDaysText.setText(productLC.getExpires() + "天");
        // The start time is formatted through TimeUtils from c_time, while the end date is shown
        // as received in both end fields.
        startTimeText.setText(TimeUtils.formatTime(productLC.getC_time()));
        endTimeText.setText(productLC.getEnddate());
        endDateText.setText(productLC.getEnddate());

        productLC.getEnddate();

        daysText.setText(productLC.getLeftdays() + "");
    }

    private void initViews() {
        backLayout = (RelativeLayout) findViewById(R.id.back);
        nameText = (TextView) findViewById(R.id.name);
        rateText = (TextView) findViewById(R.id.rate);
        numberText = (TextView) findViewById(R.id.number);
        startTimeText = (TextView) findViewById(R.id.startTime);
        endTimeText = (TextView) findViewById(R.id.endTime);
        incomeText = (TextView) findViewById(R.id.income);
        purGoldText = (TextView) findViewById(R.id.purGold);
        daysText = (TextView) findViewById(R.id.days);
        endDateText = (TextView) findViewById(R.id.endData);
        expiredImage = (ImageView) findViewById(R.id.yidaoqi);
        descLayout = (LinearLayout) findViewById(R.id.des);
        limitDaysText = (TextView) findViewById(R.id.limitDays);
        backLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.product_income_detail_detail);
        loadDetail();
        initViews();
        super.onCreate(savedInstanceState);
    }

}
