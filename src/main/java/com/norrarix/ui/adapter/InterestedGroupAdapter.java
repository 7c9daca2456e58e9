/*
 * Shows groups the user may join: avatar, name, remark, member count, and either an apply label or
 * a joined label. Every field is set on each bind, so a recycled row keeps nothing from the group
 * it showed before. getItem returns null and getItemId returns 0, so callers look up groups by
 * position in their own list.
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
import com.norrarix.bean.AmuseMainGoldIntBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ApiUrls;

import java.util.List;

/**
 * 感兴趣的群 列表适配器; same row as the group search results (AmuseGoldQueryAdapter).
 */
public class InterestedGroupAdapter extends BaseAdapter {

    private List<AmuseMainGoldIntBean.GroupsEntity> groups;
    private Context context;

    public InterestedGroupAdapter(List<AmuseMainGoldIntBean.GroupsEntity> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    @Override
    public int getCount() {
        return groups == null ? 0 : groups.size();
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
        Holder holder;
        if (convertView == null) {
            // Inflated with the application instance from GoldApplication, not the context passed
            // to the constructor.
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.amuse_gold_querry_deatil, null);
            holder = new Holder();
            holder.photo = (ImageView) convertView.findViewById(R.id.photo);
            holder.people = (TextView) convertView.findViewById(R.id.people);
            holder.des = (TextView) convertView.findViewById(R.id.des);
            holder.apply = (TextView) convertView.findViewById(R.id.apply);
            holder.exist = (TextView) convertView.findViewById(R.id.exist);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        AmuseMainGoldIntBean.GroupsEntity group = groups.get(position);
        // 已在群里的显示"已加入", 否则显示"申请"
        if (group.isExist()) {
            holder.apply.setVisibility(View.GONE);
            holder.exist.setVisibility(View.VISIBLE);
        } else {
            holder.apply.setVisibility(View.VISIBLE);
            holder.exist.setVisibility(View.GONE);
        }
        holder.name.setText(group.getGname());
        holder.des.setText(group.getRemark());
        // Adding "" turns the int into a string; setText with a bare int would look it up as a
        // string resource id.
        holder.people.setText(group.getMembers() + "");
        // A picture id that is null, "0" or the text "null" shows the default group picture
        // instead of loading one.
        if (group.getPicId() != null && !"0".equals(group.getPicId()) && !"null".equals(group.getPicId())) {
            ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + group.getPicId(), holder.photo);
        } else {
            holder.photo.setImageResource(R.drawable.quntouxiang);
        }
        return convertView;
    }

    static class Holder {
        ImageView photo;
        TextView name;
        TextView people;
        TextView des;
        TextView apply;
        TextView exist;
    }
}
