/*
 * Binds group search results to list rows, one per entity. New rows are inflated and their
 * children cached in an AmuseGoldQueryHolder kept as the view tag. Every getView call then sets
 * the apply or joined toggle, the name, the remark, the member count and the group picture from
 * the entity at that position.
 */
package com.norrarix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.AmuseGoldQueryBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ApiUrls;

import java.util.List;

/**
 * 群查询结果列表 适配器
 */
public class AmuseGoldQueryAdapter extends BaseAdapter {

    private List<AmuseGoldQueryBean.GroupsEntity> groups;
    private Context context;

    public AmuseGoldQueryAdapter(List<AmuseGoldQueryBean.GroupsEntity> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must not be null, since size() is called on it directly. An empty list yields
        // zero rows.
        return groups.size() != 0 ? groups.size() : 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        AmuseGoldQueryHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.amuse_gold_querry_deatil, null);
            holder = new AmuseGoldQueryHolder(this);
            holder.photo = (ImageView) convertView.findViewById(R.id.photo);
            holder.people = (TextView) convertView.findViewById(R.id.people);
            holder.des = (TextView) convertView.findViewById(R.id.des);
            holder.apply = (TextView) convertView.findViewById(R.id.apply);
            holder.exist = (TextView) convertView.findViewById(R.id.exist);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (AmuseGoldQueryHolder) convertView.getTag();
        }
        // Exactly one of apply and exist is visible. Rows whose entity reports isExist show exist
        // and hide apply, and all other rows do the reverse.
        if (groups.get(position).isExist()) {
            holder.apply.setVisibility(View.GONE);
            holder.exist.setVisibility(View.VISIBLE);
        } else {
            holder.apply.setVisibility(View.VISIBLE);
            holder.exist.setVisibility(View.GONE);
        }
        holder.name.setText(groups.get(position).getGname());
        holder.des.setText(groups.get(position).getRemark());
        // Concatenating with an empty string turns the member count into a String before it
        // reaches setText.
        holder.people.setText(groups.get(position).getMembers() + "");

        // Only null and "0" count as a missing picture here, and they get the default create-group
        // drawable. Any other id, including the text "null", is appended to picDownloadUrl and
        // loaded.
        if (groups.get(position).getPicId() != null && !"0".equals(groups.get(position).getPicId())) {
            ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + groups.get(position).getPicId(), holder.photo);
        } else {
            holder.photo.setImageResource(R.drawable.em_create_group);
        }

        return convertView;
    }
}
