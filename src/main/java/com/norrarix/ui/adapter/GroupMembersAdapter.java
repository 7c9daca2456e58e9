/*
 * Shows group members as rows with avatar, name and an optional check icon, and opens a member's
 * detail screen when the avatar is tapped. The public checkMode flag switches every row except the
 * first into a selection display that reflects each member's isCheck value; setCheckMode changes
 * the flag and refreshes the list. MemberClickListener reads the public member list and activity
 * when a tap happens, so the list must still hold the tapped position at that time.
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
import com.norrarix.bean.GroupDetailsBean;
import com.norrarix.utils.ApiUrls;
import com.norrarix.view.RoundImageView;

import java.util.List;

/**
 * Desc: 群成员适配器
 */
public class GroupMembersAdapter extends BaseAdapter {
    public List<GroupDetailsBean.MembersEntity> members;   // 群成员列表
    public Activity activity;
    public boolean checkMode;     // 是否进入选中模式

    public GroupMembersAdapter(List<GroupDetailsBean.MembersEntity> members, Activity activity) {
        this.members = members;
        this.activity = activity;
    }

    /**
     * 载入用户头像
     *
     * @param position
     * @param holder
     */
    private void loadAvatar(int position, MemberHolder holder) {
        // A picture id of null, "0" or the string "null" counts as no picture and shows the
        // default drawable, which also clears any image left on a recycled row.
        if (members.get(position).getPicId() != null && !"0".equals(members.get(position).getPicId()) && !"null".equals(members.get(position).getPicId())) {
            ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + members.get(position).getPicId(), holder.avatar);
        } else {
            holder.avatar.setImageResource(R.drawable.touxiang);
        }
    }

    /**
     * 绑定点击事件
     *
     * @param holder
     * @param position
     */
    private void bindClick(MemberHolder holder, int position) {
        // Each bind installs a new listener carrying the current position, replacing the one a
        // recycled row had for its previous member.
        holder.avatar.setOnClickListener(new MemberClickListener(this, position));
    }

    /**
     * 绑定多选按钮
     *
     * @param position
     * @param holder
     */
    private void bindCheck(int position, MemberHolder holder) {
        // Position 0 never gets a check icon, whether or not check mode is on.
        if (position > 0) {
            if (checkMode) {
                holder.checkIcon.setVisibility(View.VISIBLE);
                // An isCheck of 0 shows the unselected drawable; any other value shows the
                // selected one.
                if (members.get(position).getIsCheck() == 0) {
                    holder.checkIcon.setImageResource(R.drawable.weixuan_skcj);
                } else {
                    holder.checkIcon.setImageResource(R.drawable.check_skcj);
                }
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置选择模式
     *
     * @param mode
     */
    public void setCheckMode(boolean mode) {
        this.checkMode = mode;
        // notifyDataSetChanged makes every visible row rerun bindCheck with the new mode.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return members == null ? 0 : members.size();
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
        MemberHolder holder;

        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.members_item, null);
            holder = new MemberHolder(this);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.avatar = (RoundImageView) convertView.findViewById(R.id.photo);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_check);
            convertView.setTag(holder);
        } else {
            holder = (MemberHolder) convertView.getTag();
        }

        loadAvatar(position, holder);
        bindCheck(position, holder);
        holder.name.setText(members.get(position).getUname());

        bindClick(holder, position);

        return convertView;
    }
}
