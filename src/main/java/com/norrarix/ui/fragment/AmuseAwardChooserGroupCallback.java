/*
 * Handles the group-list reply for the award chooser. It stores the parsed groups on the chooser
 * and rebuilds the titled section lists, but only when friends are already loaded; then it
 * refreshes the list adapter and resizes the per-row state arrays. The chooser's fields are the
 * state shared with the rest of the chooser.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseFriendGroup;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;

class AmuseAwardChooserGroupCallback implements ResultListener {

    final AmuseAwardChooser chooser;

    AmuseAwardChooserGroupCallback(AmuseAwardChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onResult(HttpResult result) {
        // The dialog is closed before the status check, so it also closes on the failure path.
        chooser.dismissDialog();
        chooser.groupInfo = (AmuseFriendGroup) result.data;
        if (chooser.groupInfo != null && chooser.groupInfo.getStatus().equals("Success")) {
            chooser.groupItems = chooser.groupInfo.getGroups();
            if (chooser.friendItems != null) {
                chooser.groupTitles = new ArrayList<>();
                chooser.friendChildren = new ArrayList<>();
                chooser.groupChildren = new ArrayList<>();
                // The extra leading section is added only when no callback is set. Because of
                // this, childStates gets four slots in that case and three otherwise.
                if (chooser.callback == null) {
                    chooser.addFriendSection("所有人", null);
                }
                chooser.addFriendSection("全部好友", null);
                chooser.addGroupSection("群组", chooser.groupItems);
                chooser.addFriendSection("部分好友", chooser.friendItems);
                // The adapter is notified only after all sections are rebuilt, so it never sees a
                // partly built set of lists.
                chooser.listAdapter.notifyDataSetChanged();
            }
            if (chooser.groupItems != null){
            	 chooser.friendStates = new int[chooser.groupItems.size()];
            }
            if (chooser.friendItems != null)
                chooser.groupStates = new int[chooser.friendItems.size()];
            
            if (chooser.callback != null) {
                chooser.childStates = new int[3];
            } else {
                chooser.childStates = new int[4];
            }

        } else {
            ToastUtils.showToast("");
        }
    }

}
