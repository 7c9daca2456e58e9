/*
 * Shows everyone who took part in one activity, identified by the aid extra. onCreate reads aid,
 * sets the layout and sends the getactvitydetail request for page 1. The response goes through
 * AmuseLVRaiseMoreResponseParser and AmuseLVRaiseMoreCallback, and then a header with people and
 * gold text views is added. bindDoneItem fills one view holder from a done-list entry: avatar,
 * name, amount with a currency suffix, gift title, and how long ago it happened.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AmuseLVRMBean;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.http.IParams;

import java.util.List;

public class AmuseLVRaiseMore extends BaseActivity implements View.OnClickListener {
    private String aid;
    ListView listView;
    TextView peopleView;
    TextView goldView;
    AmuseLVRMBean bean;
    AmuseLVRMBean.PartyEntity party;
    List<AmuseLVRMBean.PartyEntity.DoneListEntity> doneList;

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        listView = (ListView) findViewById(R.id.goldFriend);
        // Only the header is attached here; no adapter is set on the list in this class.
        listView.addHeaderView(createHeader());

    }

    public static void start(Context context, String aid) {
        Intent intent = new Intent(context, AmuseLVRaiseMore.class);
        intent.putExtra("aid", aid);
        context.startActivity(intent);
    }

    /**
     * Package-visible so a row holder can be filled from outside; the position indexes doneList
     * directly, with no header offset.
     */
    final void bindDoneItem(List<AmuseLVRMBean.PartyEntity.DoneListEntity> doneList, AmuseLVRaiseMoreViewHolder holder, int position) {
        // 显示头像
        if (doneList.get(position).getAuthorFaceUrl() != null && !AppConstants.FLAG_ZERO.equals(doneList.get(position).getAuthorFaceUrl())) {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + doneList.get(position).getAuthorFaceUrl(), AmuseLVRaiseMore.this, holder.photo, R.drawable.touxiang);
        } else {
            holder.photo.setImageResource(R.drawable.touxiang);
        }
        // 显示会员名
        if (!TextUtils.isEmpty(doneList.get(position).getAuthorUname())) {
            holder.name.setText(doneList.get(position).getAuthorUname());
        }

        if (!TextUtils.isEmpty(doneList.get(position).getDoneGold() + "")) {
            // goldType 1 takes the first currency suffix and any other value takes the second.
            if (doneList.get(position).getGoldType() == 1) {
                holder.gold.setText(NumberFormatUtils.formatMoney(doneList.get(position).getDoneGold()) + "豪金钻");
            } else {
                holder.gold.setText(NumberFormatUtils.formatMoney(doneList.get(position).getDoneGold()) + "豪淘钻");
            }
        }
        // 显示礼物名称
        if (!TextUtils.isEmpty(doneList.get(position).getGiftTitle())) {
            holder.des.setVisibility(View.VISIBLE);
            holder.des.setText(doneList.get(position).getGiftTitle());
        } else {
            holder.des.setVisibility(View.INVISIBLE);
        }
        // 显示时间
        long x = doneList.get(position).getDoneTime();
        long y = TimeUtils.toTimestamp(TimeUtils.now());
        long z = y - x;
        int day = (int) TimeUtils.getDays(z);
        int hour = (int) TimeUtils.getHours(z);
        int min = (int) TimeUtils.getMinutes(z);
        // The largest non-zero unit wins: day 0, hour 3 shows the hour text with 3. When all three
        // are zero, the text for "just now" is shown.
        if (day != 0) {
            holder.time.setText(day + "天前");
        } else if (day == 0 && hour != 0) {
            holder.time.setText(hour + "小时前");
        } else if (day == 0 && hour == 0 && min != 0) {
            holder.time.setText(min + "分钟前");
        } else if (day >= 0 && hour >= 0 && min >= 0) {
            if (day == 0 && hour == 0 && min < 1) {
                holder.time.setText("刚刚");
            }
        } else {
            holder.time.setText("");
        }
    }

    private View createHeader() {
        View timeline = View.inflate(GoldApplication.getInstance(), R.layout.amuse_lvraise_more_header, null);
        peopleView = (TextView) timeline.findViewById(R.id.people);
        goldView = (TextView) timeline.findViewById(R.id.gold);
        return timeline;
    }

    private void loadDetail() {
        IParams params = new IParams();
        params.put("aid", aid);
        params.put("page", 1);
        // The progress dialog opens before the request is sent.
        mShowDialog();
        HttpUtils.sendRequest("/playgold/getactvitydetail/", params, new AmuseLVRaiseMoreResponseParser(this, new AmuseLVRaiseMoreCallback(this)));
    }

    private void readIntent() {
        aid = getIntent().getStringExtra("aid");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // aid must be read before loadDetail sends it.
        readIntent();
        setContentView(R.layout.amuse_lvraise_more);
        loadDetail();
        initViews();
        super.onCreate(savedInstanceState);
    }
}
