/*
 * Lists child categories as selectable chips: each cell shows the class name and is styled as
 * checked or unchecked from the entry's ischeck flag.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.global.GoldApplication;

import java.util.List;

public class ChildStyleAdapter extends BaseAdapter {
    private List<CreateTypeFiltBean.CategoriesEntity.ChildsEntity> items;
    private Context context;

    public ChildStyleAdapter(List<CreateTypeFiltBean.CategoriesEntity.ChildsEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero cells.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Placeholder item and id, so selection state has to be read from the list entries
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ChildStyleHolder holder;
        // Holder pattern: a new cell is inflated with the application context and its TextView
        // kept in the tag; recycled cells reuse it.
        if (convertView == null) {
            holder = new ChildStyleHolder(this);
            convertView = View.inflate(GoldApplication.getInstance(),
                    R.layout.dz_item, null);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildStyleHolder) convertView.getTag();
        }

        CreateTypeFiltBean.CategoriesEntity.ChildsEntity entity = items.get(position);
        holder.nameText.setText(entity.getClassName());
        // Only ischeck equal to 1 counts as checked; both branches set background and text color,
        // so a recycled cell never keeps the previous row's style.
        if (entity.getIscheck() == 1) {
            holder.nameText.setBackgroundResource(R.drawable.draw_yellow);
            holder.nameText.setTextColor(Color.WHITE);
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_color_5c));
            holder.nameText.setBackgroundResource(R.drawable.draw_gray);
        }
        return convertView;
    }

}
