/*
 * Fills the group details screen from the loaded details. It stores the group, owner and members
 * on the activity, rebuilds the member grid and buttons, then sets each text field.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.GroupDetailsBean;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class GroupDetailsLoadCallback implements ResultListener {
    final GroupDetailsActivity gda;

    GroupDetailsLoadCallback(GroupDetailsActivity activity) {
        this.gda = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        this.gda.loadingDialog.dismiss();
        GroupDetailsBean bean = (GroupDetailsBean) result.data;
        // A null bean or any status other than "Success" counts as a network error, and the screen
        // stays as it was.
        if (bean == null || !bean.getStatus().equals("Success")) {
            ToastUtils.showToast("网络异常");
            return;
        }
        this.gda.groupEntity = bean.getGroup();
        if (this.gda.groupEntity != null) {
            this.gda.ownerName = this.gda.groupEntity.getUname();
            // Prefixing an empty string turns the numeric uid into a String.
            this.gda.ownerId = "" + this.gda.groupEntity.getUid();
            this.gda.groupDesc = "" + this.gda.groupEntity.getuFace();
            this.gda.members = bean.getMembers();
            // Members and the owner id are assigned before setupMembers and updateButtons run.
            this.gda.setupMembers();
            this.gda.updateButtons();
            this.gda.groupNickText.setText(this.gda.groupEntity.getGname());
            this.gda.groupIdText.setText(this.gda.groupEntity.getHxGroupid());
            // For example, a list of 12 members shows as 12 followed by the person unit.
            this.gda.groupNumText.setText(this.gda.members.size() + "人");
            this.gda.ownerText.setText(this.gda.groupEntity.getUname());
            this.gda.myNickNameText.setText(this.gda.groupEntity.getGuname());
            this.gda.groupNoteText.setText(this.gda.groupEntity.getRemark());
            this.gda.groupTimeText.setText(TimeUtils.formatTime(this.gda.groupEntity.getC_time()));
        }
    }
}
