/*
 * Caches the avatar, check icon and name views of one member row; GroupMembersAdapter keeps it in
 * the row's tag so recycled rows skip the view lookups.
 */
package com.norrarix.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.view.RoundImageView;

public class MemberHolder {
    final GroupMembersAdapter adapter;

    public MemberHolder(GroupMembersAdapter _adapter) {
        this.adapter = _adapter;
    }

    RoundImageView avatar;        // 用户头像
    ImageView checkIcon;            // 选择状态按钮
    TextView name;                  // 用户名
}
