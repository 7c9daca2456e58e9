/*
 * Feeds a list view one row per done-list entry, showing the entry's user name and avatar. Each
 * row is inflated once from men_detail, and its two child views are cached in a DoneListViewHolder
 * kept in the row's tag. Later calls reuse the recycled row and only rebind its text and image.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.CjDone;

import java.util.List;

public class DoneListAdapter2 extends BaseAdapter {
    private List<CjDone.DonelistBean> items;
    private Context context;

    public DoneListAdapter2(List<CjDone.DonelistBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested.
        return items == null ? 0 :  items.size();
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        DoneListViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new DoneListViewHolder();
            // Inflated with the application context, while the image loader below gets the context
            // passed to the constructor.
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.men_detail,null);
            viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.riv);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DoneListViewHolder) convertView.getTag();
        }

        // position is below getCount, so the list is non-null here and the index is in range.
        CjDone.DonelistBean item = items.get(i);
        viewHolder.nameView.setText(item.getUname());
        ImageLoaderUtils.displayImage(item.getUfaceUrl(), viewHolder.avatarView, context);

        return convertView;
    }
}
