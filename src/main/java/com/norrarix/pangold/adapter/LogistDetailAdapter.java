/*
 * Shows one row per send-log entry with its log text and write time. A row is inflated once from
 * logist_item_boer_detail, and its dividers, time, text and type icon are cached in a
 * LogistDetailViewHolder in the row's tag. Every call then rebinds the text and time for the given
 * position.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.pangold.engine.LogistDetail;
import com.norrarix.utils.TimeUtils;

import java.util.List;

public class LogistDetailAdapter extends BaseAdapter {
    private List<LogistDetail.SendlogsBean> items;
    private Context context;

    public LogistDetailAdapter(List<LogistDetail.SendlogsBean> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Null items count as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        LogistDetailViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new LogistDetailViewHolder();
            // Uses the constructor's context, unlike the avatar adapters, which inflate with the
            // application instance.
            convertView = View.inflate(context, R.layout.logist_item_boer_detail,null);
            viewHolder.topDivider = convertView.findViewById(R.id.v_top);
            viewHolder.bottomDivider = convertView.findViewById(R.id.v_bom);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_info);
            viewHolder.typeIcon = (ImageView) convertView.findViewById(R.id.iv_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LogistDetailViewHolder) convertView.getTag();
        }

        viewHolder.contentView.setText(items.get(position).getLogContent());
        // The raw write time is turned into display text by TimeUtils.formatDateTime before it is
        // shown.
        viewHolder.timeView.setText(TimeUtils.formatDateTime(items.get(position).getWriteTime()));
        return convertView;
    }
}
