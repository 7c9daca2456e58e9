/*
 * Fills the group preview screen from the loaded group. It stores name, description, members and
 * owner id on the activity, shows the member list, then sets the name, admin, count, intro and
 * creation time texts.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.AmuseGroupBean;
import com.norrarix.bean.AmuseGroupBean.GroupEntity;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class GroupSimpleDetailCallback implements ResultListener {
    final GroupSimpleDetailActivity gsda;

    GroupSimpleDetailCallback(GroupSimpleDetailActivity activity) {
        this.gsda = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        this.gsda.loadingDialog.dismiss();
        AmuseGroupBean bean = (AmuseGroupBean) result.data;
        // Without a bean or a group, the screen keeps its current text.
        if (bean != null) {
            GroupEntity group = bean.getGroup();
            if (group != null) {
                this.gsda.groupName = group.getuFace();
                this.gsda.groupDesc = group.getUname();
                this.gsda.members = bean.getMembers();
                this.gsda.ownerId = "" + group.getUid();
                this.gsda.showMembers();
                this.gsda.nameText.setText(group.getGname());
                this.gsda.adminText.setText(group.getUname());
                this.gsda.groupNumText.setText(this.gsda.members.size() + "人");
                // An empty or null remark falls back to a default welcome text. The "".equals form
                // runs first and cannot throw on null.
                if ("".equals(group.getRemark()) || group.getRemark() == null) {
                    this.gsda.introText.setText("欢迎加入本群");
                } else {
                    this.gsda.introText.setText(group.getRemark());
                }
                this.gsda.timeText.setText(TimeUtils.formatTime(group.getC_time()));
            }
        }
    }
}
