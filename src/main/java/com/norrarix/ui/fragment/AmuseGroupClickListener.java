/*
 * Handles header taps in the chooser's expandable list by flipping childStates at the tapped
 * position between 0 and 1. For the "所有人" and "全部好友" headers it also sets friendCount (0 off, 1 or
 * 2 on). For "全部好友" it also sets contactBean's type (0 off, 1 on). Most branches post a Runnable
 * to the UI thread so the adapter redraws. Turning "所有人", "群组" or "部分好友" on posts no refresh.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class AmuseGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final AmuseFriendListAdapter adapter;
	AmuseGroupClickListener(AmuseFriendListAdapter adapter)
	{
		this.adapter = adapter;
	}
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
			long id) {
		if ("所有人".equals(adapter.chooser.groupTitles.get(groupPosition))) {
			if (adapter.chooser.childStates[groupPosition] == 1) {
				adapter.chooser.childStates[groupPosition] = 0;
				adapter.chooser.friendCount = 0;
				adapter.chooser.getActivity().runOnUiThread(new AllFriendsNotifyOff(this));
			} else {
				adapter.chooser.childStates[groupPosition] = 1;
				// friendCount表示选择了哪一组
				adapter.chooser.friendCount = 1;
			}
		} else if ("全部好友".equals(adapter.chooser.groupTitles.get(groupPosition))) {
			if (adapter.chooser.childStates[groupPosition] == 1) {
				adapter.chooser.childStates[groupPosition] = 0;
				// contactBean's type tracks this header: 1 while it is ticked and 0 after it is
				// unticked.
				adapter.chooser.contactBean.setType(0);
				adapter.chooser.friendCount = 0;
				adapter.chooser.getActivity().runOnUiThread(new AllFriendsNotifyOn(this));
			} else {
				adapter.chooser.childStates[groupPosition] = 1;
				adapter.chooser.friendCount = 2;
				adapter.chooser.contactBean.setType(1);
				adapter.chooser.getActivity().runOnUiThread(new AllGroupNotifyOn(this));
			}
		} else if ("群组".equals(adapter.chooser.groupTitles.get(groupPosition))) {
			if (adapter.chooser.childStates[groupPosition] == 1) {
				adapter.chooser.childStates[groupPosition] = 0;
				adapter.chooser.getActivity().runOnUiThread(new GroupNotifyOff(this));
			} else {
				adapter.chooser.childStates[groupPosition] = 1;
			}
		} else if ("部分好友".equals(adapter.chooser.groupTitles.get(groupPosition))) {
			if (adapter.chooser.childStates[groupPosition] == 1) {
				adapter.chooser.childStates[groupPosition] = 0;
				adapter.chooser.getActivity().runOnUiThread(new FriendsNotifyOff(this));
			} else {
				adapter.chooser.childStates[groupPosition] = 1;
			}
		}
		// Returning false leaves the click unconsumed, so the list still performs its default
		// expand or collapse on the header.
		return false;
	}
}
