/*
 * Handles taps on child rows in the participant chooser's expandable list, toggling one selection
 * flag per row and keeping the pending id lists in step. Section 2 rows are groups, with flags in
 * friendStates and ids in pendingGroups; section 3 rows are friends, with flags in groupStates and
 * uids in pendingFriends. Each toggle posts a Runnable that redraws the list so the check icons
 * update. Selecting a row sets friendCount to 3, which AmuseChooserConfirmListener treats as a
 * combined selection.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.LinkedList;

/**
 * 子项目点击事件
 *
 */
class AmuseChooserChildClickListener implements ExpandableListView.OnChildClickListener {

    final AmuseChooserExpandableAdapter adapter;

    AmuseChooserChildClickListener(AmuseChooserExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        // selectedGroup becomes 1 on every child tap, whatever the section or direction.
        adapter.chooser.selectedGroup = 1;
        if (groupPosition == 2) {
            // 选中的是群
            final int groupID = adapter.chooser.groupItems.get(childPosition)
                    .getId();
            // A flag of 1 means the row is selected; any other value counts as unselected and is
            // set to 1.
            if (adapter.chooser.friendStates[childPosition] == 1) {
                // 表示已经被选中
                adapter.chooser.friendStates[childPosition] = 0; // 设置状态为初始状态
                adapter.chooser.getActivity().runOnUiThread(
                        new AmuseChooserChildClickRefresh1(
                                this));
                if (adapter.chooser.pendingGroups != null) {
                    // Only the tapped id is removed when the list has more than one entry and
                    // contains it. Otherwise the whole list is cleared, so deselecting 7 from [7]
                    // or from [5, 9] leaves it empty.
                    if (adapter.chooser.pendingGroups.size() > 1
                            && adapter.chooser.pendingGroups
                            .contains(groupID)) {
                        // 只删除选中的那一个元素
                        int index = adapter.chooser.pendingGroups
                                .indexOf(groupID);
                        // index is an int, so remove(int) drops by position instead of looking for
                        // an Integer equal to the id.
                        adapter.chooser.pendingGroups.remove(index);
                    } else {
                        adapter.chooser.pendingGroups.clear();
                    }

                }

            } else {
                adapter.chooser.friendStates[childPosition] = 1;
                // Selecting sets friendCount to 3 so that confirm takes the combined path;
                // deselecting leaves friendCount unchanged.
                adapter.chooser.friendCount = 3;
                adapter.chooser.getActivity().runOnUiThread(
                        new AmuseChooserChildClickRefresh2(
                                this));
                // The list is created on the first selection, so it stays null until a row is
                // picked.
                if (adapter.chooser.pendingGroups != null) {
                    adapter.chooser.pendingGroups.add(groupID);
                } else {
                    adapter.chooser.pendingGroups = new LinkedList<>();
                    adapter.chooser.pendingGroups.add(groupID);
                }
            }
        } else if (groupPosition == 3) {
            final int friendUid = adapter.chooser.friendItems
                    .get(childPosition).getFriendUid();
            if (adapter.chooser.groupStates[childPosition] == 1) {
                adapter.chooser.groupStates[childPosition] = 0;
                adapter.chooser.getActivity().runOnUiThread(
                        new AmuseChooserChildClickRefresh3(
                                this));
                if (adapter.chooser.pendingFriends != null) {
                    if (adapter.chooser.pendingFriends.size() > 1
                            && adapter.chooser.pendingFriends
                            .contains(friendUid)) {
                        int index = adapter.chooser.pendingFriends
                                .indexOf(friendUid);
                        adapter.chooser.pendingFriends.remove(index);
                    } else {
                        adapter.chooser.pendingFriends.clear();
                    }
                }
            } else {
                adapter.chooser.groupStates[childPosition] = 1;
                adapter.chooser.friendCount = 3;
                // Only friend selections set selectedChild.
                adapter.chooser.selectedChild = 1;
                adapter.chooser.getActivity().runOnUiThread(
                        new AmuseChooserChildClickRefresh4(
                                this));
                if (adapter.chooser.pendingFriends != null) {
                    adapter.chooser.pendingFriends.add(friendUid);
                } else {
                    adapter.chooser.pendingFriends = new LinkedList<>();
                    adapter.chooser.pendingFriends.add(friendUid);
                }
            }
        }
        // Returning true tells ExpandableListView the click was handled.
        return true;
    }

}
