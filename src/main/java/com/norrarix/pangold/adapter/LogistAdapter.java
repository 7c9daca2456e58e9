/*
 * List adapter that reports a fixed number of rows. For each position it inflates a logist_item
 * row, or takes a recycled one, and caches its picture, time, content and more views in a
 * LogistViewHolder held by the row's tag.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.pangold.engine.PanBean;

import java.util.List;

public class LogistAdapter extends BaseAdapter {
    private List<PanBean> items;
    private Context context;

    public LogistAdapter(List<PanBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is the constant 99 whatever the items list holds, so even a null list gives 99
        // rows.
        return 99;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LogistViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new LogistViewHolder();
            // Inflation uses the context passed to the constructor.
            convertView = View.inflate(context, R.layout.logist_item,null);
            viewHolder.picView = (ImageView) convertView.findViewById(R.id.iv_pic);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.moreView = (TextView) convertView.findViewById(R.id.tv_more);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder from the branch above.
            viewHolder = (LogistViewHolder) convertView.getTag();
        }



        return convertView;
    }
}
