/*
 * Lists lottery completion records, one row per entry showing the user name and the completion
 * time formatted by CommonUtils.formatSecondTime.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductDetailsBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;

import java.util.List;

public class DoneListAdapter extends BaseAdapter {
    private List<ProductDetailsBean.LotteryEntity.DoneListEntity> items;
    private Context context;

    public DoneListAdapter(List<ProductDetailsBean.LotteryEntity.DoneListEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows nothing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return placeholders; rows are reachable only through the list
        // passed to the constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DoneListHolder holder;
        // New rows are inflated with the application context and both TextViews cached in a
        // DoneListHolder tag; recycled rows reuse that holder.
        if (convertView == null) {
            holder = new DoneListHolder(this);
            convertView = View.inflate(GoldApplication.getInstance(),
                    R.layout.js_item, null);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.tv_name);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (DoneListHolder) convertView.getTag();
        }

        ProductDetailsBean.LotteryEntity.DoneListEntity entity = items.get(position);
        // Both texts are rewritten on each bind, so recycled rows show only the current entry.
        holder.nameText.setText(entity.getUname());
        holder.timeText.setText(CommonUtils.formatSecondTime(entity.getDoneTime()));
        return convertView;
    }
}
