/*
 * Toggles the chooser's per-section flag in childStates when a section header is tapped. For
 * sections 0 and 1 it also updates friendCount, which the confirm button reads to decide how to
 * publish. Clearing a flag posts a redraw, and selecting section 1 posts one too. Returning false
 * lets ExpandableListView expand or collapse the section as usual.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class AmuseChooserGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final AmuseChooserExpandableAdapter adapter;

	AmuseChooserGroupClickListener(AmuseChooserExpandableAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {

		if (groupPosition == 0) {
			if (adapter.chooser.childStates[groupPosition] == 1) {
				adapter.chooser.childStates[groupPosition] = 0;
				adapter.chooser.friendCount = 0;
				adapter.chooser.getActivity().runOnUiThread(
						new AmuseChooserGroupToggleRefresh1(this));
			} else {
				adapter.chooser.childStates[groupPosition] = 1;
				// Selecting section 0 sets friendCount 1 without posting a redraw here.
				adapter.chooser.friendCount = 1;
			}
		} else if (groupPosition == 1) {
			if (adapter.chooser.childStates[groupPosition] == 1) {
				adapter.chooser.childStates[groupPosition] = 0;
				// Deselecting section 1 falls back to 1 if section 0 is still selected, otherwise
				// to 0; for example, childStates starting 1, 1 gives friendCount 1.
				adapter.chooser.friendCount = adapter.chooser.childStates[0] == 1 ? 1 : 0;
				adapter.chooser.getActivity().runOnUiThread(
						new AmuseChooserGroupToggleRefresh2(this));
			} else {
				adapter.chooser.childStates[groupPosition] = 1;
				// Selecting section 1 sets 2 even when section 0 is selected, so the section
				// tapped last decides friendCount.
				adapter.chooser.friendCount = 2;
				adapter.chooser.getActivity().runOnUiThread(
						new AmuseChooserGroupToggleRefresh3(this));
			}
		} else if (groupPosition == 2) {
			if (adapter.chooser.childStates[groupPosition] == 1) {
				adapter.chooser.childStates[groupPosition] = 0;
				adapter.chooser.getActivity().runOnUiThread(
						new AmuseChooserGroupToggleRefresh4(this));
			} else {
				// Sections 2 and 3 only record their expanded flag and leave friendCount
				// unchanged.
				adapter.chooser.childStates[groupPosition] = 1;
			}
		} else if (groupPosition == 3) {
			if (adapter.chooser.childStates[groupPosition] == 1) {
				adapter.chooser.childStates[groupPosition] = 0;
				adapter.chooser.getActivity().runOnUiThread(
						new AmuseChooserGroupToggleRefresh5(this));
			} else {
				adapter.chooser.childStates[groupPosition] = 1;
			}
		}

		return false;
	}

}
