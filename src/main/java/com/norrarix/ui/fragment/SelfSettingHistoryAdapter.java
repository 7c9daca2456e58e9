/*
 * List adapter for the history page that binds each record to a reused row view. Rows are inflated
 * once, and their child views are cached in a HistoryViewHolder stored as the view's tag. The main
 * amount line shows gold if nonzero, else money, each with its unit and a "+" when positive, and
 * is hidden when both are zero. The GoldTz value drives a second line in the same way.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.SelfSettingHistoryBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.view.RoundImageView;

import java.util.List;

class SelfSettingHistoryAdapter extends BaseAdapter {
    final SelfSettingHistory page;

    /**
     * Counts and row data come from records, but the photo path comes from page.historyList at the
     * same position, so both lists must stay in step.
     */
    private List<SelfSettingHistoryBean.HistoryEntity> records;

    SelfSettingHistoryAdapter(SelfSettingHistory fragment, List<SelfSettingHistoryBean.HistoryEntity> list) {
        page = fragment;
        records = list;
    }

    @Override public int getCount() {
        // An empty list yields 0 from either branch; records must not be null.
        if (records.size() != 0) {
            return records.size();
        }
        return 0;
    }

    @Override public Object getItem(int position) {
        return null;
    }

    @Override public long getItemId(int position) {
        return 0;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        HistoryViewHolder holder;
        if (convertView == null) {
            // Inflated with the application context and no parent; the child views are looked up
            // only here, and recycled rows take them from the tag.
            convertView = View.inflate(GoldApplication.appContext, R.layout.self_history_item, null);
            holder = new HistoryViewHolder(page);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.goldView = (TextView) convertView.findViewById(R.id.gold);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.photoView = (RoundImageView) convertView.findViewById(R.id.photo);
            holder.amoyView = (TextView) convertView.findViewById(R.id.amoy);
            convertView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) convertView.getTag();
        }
        // Gold wins over money, so a record with both values nonzero shows only the gold amount.
        if (records.get(position).getGold() != 0.0) {
            holder.goldView.setVisibility(View.VISIBLE);
            // The value is formatted and read back as a float, so the sign test and the text use
            // the formatted number; if formatMoney yields "12.50", the row shows "+12.5豪金钻".
            float currentMoney = Float.parseFloat(NumberFormatUtils.formatMoney(records.get(position).getGold()));
            // A nonzero value that formats to zero would print as "0.0" with no "+".
            holder.goldView.setText(currentMoney > 0 ? "+" + currentMoney + "豪金钻" : currentMoney + "豪金钻");
        } else if (records.get(position).getMoney() != 0.0) {
            holder.goldView.setVisibility(View.VISIBLE);
            float currentMoney = Float.parseFloat(NumberFormatUtils.formatMoney(records.get(position).getMoney()));
            holder.goldView.setText(currentMoney > 0 ? "+" + currentMoney + "元" : currentMoney + "元");
        } else {
            holder.goldView.setVisibility(View.GONE);
        }
        holder.nameView.setText(records.get(position).getBizName());
        String desType = records.get(position).getBizCode();
        String time = TimeUtils.formatTime(records.get(position).getDoneTime());
        holder.timeView.setText(time);
        // The second line depends only on GoldTz, whichever main amount was shown.
        if (records.get(position).getGoldTz() != 0.0) {
            holder.amoyView.setVisibility(View.VISIBLE);
            float currentMoney = Float.parseFloat(NumberFormatUtils.formatMoney(records.get(position).getGoldTz()));
            holder.amoyView.setText(currentMoney > 0 ? "+" + currentMoney + "豪淘钻" : currentMoney + "豪淘钻");
        } else {
            holder.amoyView.setVisibility(View.GONE);
        }
        // The image URL is ApiUrls.picDownloadUrl followed by the record's trade type picture
        // path, loaded into photoView.
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl
                + page.historyList.get(position).getTradeTypePic(), holder.photoView);
        if (desType.equals("Sj_Buy_Wealth") || desType.equals("WJ_SendRedGift")) {
        } else if (desType.equals("Sj_Buy_Wealth_Fee")) {
        }
        return convertView;
    }
}
