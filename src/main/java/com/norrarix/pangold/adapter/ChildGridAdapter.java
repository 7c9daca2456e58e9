/*
 * Feeds a grid with one text cell per child category, showing each entry's class name.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.global.GoldApplication;

import java.util.List;

public class ChildGridAdapter extends BaseAdapter {
    private List<CreateTypeFiltBean.CategoriesEntity.ChildsEntity> items;
    private Context context;

    public ChildGridAdapter(List<CreateTypeFiltBean.CategoriesEntity.ChildsEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid rather than an exception.
        return items == null ? 0 : items.size();
    }

    /**
     * getItem and getItemId return placeholders, so click handlers must look entries up in the
     * list they passed in.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ChildGridHolder holder;
        // Inflates with the application context and caches the TextView in the view's tag, so
        // recycled cells skip findViewById; the name is rebound on every call.
        if (convertView == null) {
            holder = new ChildGridHolder(this);
            convertView = View.inflate(GoldApplication.getInstance(),
                    R.layout.fr_create_item_categories, null);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.categoryName);
            convertView.setTag(holder);
        } else {
            holder = (ChildGridHolder) convertView.getTag();
        }

        CreateTypeFiltBean.CategoriesEntity.ChildsEntity entity = items.get(position);
        holder.nameText.setText(entity.getClassName());
        return convertView;
    }

}
