/*
 * Shows the user's saved products: photo, name, price in 豪, and the same price converted with the
 * stored rate. setEditMode switches all rows between plain mode and check mode and redraws them at
 * once. The check state lives in each entity, and this adapter only reads it.
 */
package com.norrarix.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.MyCollection;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.PrefsUtils;

import java.util.List;

/**
 * 我的收藏 list. In edit mode (1) each row shows its check mark, from CollectionsEntity.check
 * (1 = chosen for deleting).
 */
public class CollectionAdapter extends BaseAdapter {
    private List<MyCollection.CollectionsEntity> collections;
    private Activity activity;
    /**
     * Defaults to 0, so rows start without check marks until setEditMode(1) is called; any value
     * other than 1 hides them.
     */
    private int editMode;

    public CollectionAdapter(List<MyCollection.CollectionsEntity> collections, Activity activity) {
        this.collections = collections;
        this.activity = activity;
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return collections == null ? 0 : collections.size();
    }

    @Override
    public Object getItem(int position) {
        return collections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollectionHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.collection_item, null);
            holder = new CollectionHolder();
            holder.checkView = (ImageView) convertView.findViewById(R.id.iv_check);
            holder.photoView = (ImageView) convertView.findViewById(R.id.iv_photo);
            holder.nameText = (TextView) convertView.findViewById(R.id.descriptionTxt);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_goldDollar);
            holder.rmbText = (TextView) convertView.findViewById(R.id.tv_goldRmb);
            convertView.setTag(holder);
        } else {
            holder = (CollectionHolder) convertView.getTag();
        }
        MyCollection.CollectionsEntity collection = collections.get(position);
        ImageLoaderUtils.displayImage(collection.getFaceUrl(), holder.photoView);
        holder.nameText.setText(collection.getItemName());
        // Shows the price as stored, with 豪 added and no formatting.
        holder.priceText.setText(collection.getSalePrice() + "豪");
        // Read from preferences on every bind, and 0 when unset; only the converted line uses it.
        float rate = PrefsUtils.getFloat2(activity, "mrate", 0);
        holder.rmbText.setText(CommonUtils.formatGoldValue(collection.getSalePrice(), rate));
        // Both branches set the visibility, so a row recycled from edit mode loses its mark once
        // edit mode ends.
        if (editMode == 1) {
            holder.checkView.setVisibility(View.VISIBLE);
            holder.checkView.setImageResource(collection.getCheck() == 1 ? R.drawable.check_skcj : R.drawable.weixuan_skcj);
        } else {
            holder.checkView.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class CollectionHolder {
        ImageView checkView;
        ImageView photoView;
        TextView nameText;
        TextView priceText;
        TextView rmbText;
    }
}
