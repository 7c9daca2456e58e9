/*
 * Shows a group's members in a grid, with one extra "add" cell after them when the user may
 * invite. Member cells are drawn by the parent adapter. The add cell is built here, and tapping it
 * opens the contact picker for this group.
 */
package com.norrarix.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrarix.R;
import com.norrarix.bean.GroupDetailsBean;
import com.norrarix.ui.imactivity.GroupPickContactActivity;
import com.norrarix.utils.PrefsUtils;

import java.util.List;

/**
 * Desc: 群详情的成员网格: 群成员, 能拉人时末尾再加一个添加格
 */
public class GroupMembersGridAdapter extends GroupMembersAdapter implements View.OnClickListener {
    String groupId;
    int requestCode;    // 选人页返回时的请求码
    String ownerId;
    String type;        // 群类型: 1 私有群, 成员都能拉人; 2 公开群, 只有群主能

    public GroupMembersGridAdapter(List<GroupDetailsBean.MembersEntity> members, Activity activity, String groupId,
                                   int requestCode, String ownerId, String type) {
        super(members, activity);
        this.groupId = groupId;
        this.requestCode = requestCode;
        this.ownerId = ownerId;
        this.type = type;
    }

    /**
     * For example, type "2", stored uid "7" and ownerId "7" gives true. A missing uid reads as "",
     * which matches no real ownerId.
     */
    private boolean canAdd() {
        return "1".equals(type) || PrefsUtils.getString2(activity, "uid", "").equals(ownerId);
    }

    @Override
    public int getCount() {
        // Checked again on every call, so with 5 members the grid shows 6 cells while canAdd() is
        // true and 5 otherwise.
        return super.getCount() + (canAdd() ? 1 : 0);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Member rows and the add cell are separate view types, so a recycled member view is never
        // given to the add position. This relies on getViewTypeCount returning 2.
        return position < super.getCount() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < super.getCount()) {
            return super.getView(position, convertView, parent);
        }
        // 添加格
        View view = View.inflate(activity, R.layout.members_item, null);
        ImageView add = (ImageView) view.findViewById(R.id.photo);
        add.setImageResource(R.drawable.jiahao);
        add.setOnClickListener(this);
        view.findViewById(R.id.iv_check).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onClick(View v) {
        GroupPickContactActivity.launch(activity, groupId, requestCode, 0, null, ownerId);
    }
}
