/*
 * Handles taps on child rows of the chooser's expandable list by toggling that row's checked flag
 * and keeping a matching list of chosen ids. The header title decides the case: under "群组" it
 * works on groupItems, friendStates and pendingGroups, and under "部分好友" on friendItems,
 * groupStates and pendingFriends. Every tap posts a notifier Runnable to the UI thread, and the
 * adapter then redraws the tick icons from the same flag arrays. The flag arrays and id lists live
 * on the chooser, so the adapter and this listener share them.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.LinkedList;

class AmuseChildClickListener implements ExpandableListView.OnChildClickListener {
	final AmuseFriendListAdapter adapter;
	AmuseChildClickListener(AmuseFriendListAdapter adapter)
	{
		this.adapter = adapter;
	}
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// Any child tap sets selectedGroup to 1 before the title check, even for a header that
		// matches neither branch.
		adapter.chooser.selectedGroup = 1;
		if ("群组".equals(adapter.chooser.groupTitles.get(groupPosition))) {
			int gid = adapter.chooser.groupItems.get(childPosition).getId();
			// Group rows keep their flag in friendStates, indexed by child position; 1 means
			// ticked and 0 means not.
			if (adapter.chooser.friendStates[childPosition] == 1) {
				adapter.chooser.friendStates[childPosition] = 0;
				adapter.chooser.getActivity().runOnUiThread(new GroupItemOffNotifier(this));
				if (adapter.chooser.pendingGroups != null)
				{
					// The position comes from indexOf because remove(int) on a List<Integer>
					// removes by index, not by value. When the list holds one id or lacks gid, the
					// whole list is cleared: for example [7] with 7 unticked becomes [].
					if (adapter.chooser.pendingGroups.size() > 1 && adapter.chooser.pendingGroups.contains(gid)) {
						int index = adapter.chooser.pendingGroups.indexOf(gid);
						adapter.chooser.pendingGroups.remove(index);
					} else {
						adapter.chooser.pendingGroups.clear();
					}
				}
			} else {
				adapter.chooser.friendStates[childPosition] = 1;
				// Ticking a child sets friendCount to 3, next to the values 0, 1 and 2 that the
				// group-click listener sets.
				adapter.chooser.friendCount = 3;
				adapter.chooser.getActivity().runOnUiThread(new GroupItemOnNotifier(this));
				if (adapter.chooser.pendingGroups != null)
					adapter.chooser.pendingGroups.add(gid);
				else {
					// The list is created on the first tick, so pendingGroups stays null until a
					// group is chosen.
					adapter.chooser.pendingGroups = new LinkedList<Integer>();
					adapter.chooser.pendingGroups.add(gid);
				}
			}
		} else if ("部分好友".equals(adapter.chooser.groupTitles.get(groupPosition))) {
			int fid = adapter.chooser.friendItems.get(childPosition).getFriendUid();
			// Friend rows keep their flag in groupStates, indexed by child position.
			if (adapter.chooser.groupStates[childPosition] == 1) {
				adapter.chooser.groupStates[childPosition] = 0;
				adapter.chooser.getActivity().runOnUiThread(new FriendItemOffNotifier(this));
				if (adapter.chooser.pendingFriends != null)
				{
					if (adapter.chooser.pendingFriends.size() > 1 && adapter.chooser.pendingFriends.contains(fid)) {
						int index = adapter.chooser.pendingFriends.indexOf(fid);
						adapter.chooser.pendingFriends.remove(index);
					} else {
						adapter.chooser.pendingFriends.clear();
					}
				}
			} else {
				adapter.chooser.groupStates[childPosition] = 1;
				adapter.chooser.friendCount = 3;
				adapter.chooser.selectedChild = 1;
				adapter.chooser.getActivity().runOnUiThread(new FriendItemOnNotifier(this));
				if (adapter.chooser.pendingFriends != null)
					adapter.chooser.pendingFriends.add(fid);
				else {
					// Created on the first tick, so pendingFriends stays null until a friend is
					// chosen.
					adapter.chooser.pendingFriends = new LinkedList<Integer>();
					adapter.chooser.pendingFriends.add(fid);
				}
			}
		}
		// Returning true marks the click as handled.
		return true;
	}
}
