/*
 * Feeds the chooser's expandable list, with headers taken from groupTitles and children from
 * groupItems or friendItems, picked by the header's title text. Each view method inflates a fresh
 * layout and sets its tick or arrow icon from the chooser's state arrays. Those arrays are changed
 * by AmuseGroupClickListener and AmuseChildClickListener, which this adapter installs on
 * expandList each time it builds a row. After a click changes the flags, notifyDataSetChanged
 * calls these methods again, so the icons follow the arrays.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ApiUrls;
import com.norrarix.view.RoundImageView;

class AmuseFriendListAdapter extends BaseExpandableListAdapter {
	final AmuseAwardChooser chooser;
	UnusedHolder holder = null;

	AmuseFriendListAdapter(AmuseAwardChooser chooser) {
		this.chooser = chooser;
	}

	public Object getChild(int groupPosition, int childPosition) {
		// Reads from groupChildren, a list of lists kept apart from the groupItems and friendItems
		// that getChildView draws.
		return this.chooser.groupChildren.get(groupPosition).get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		// Ids are positions and hasStableIds is false, so ids are not kept across data changes.
		return childPosition;
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertview, ViewGroup parent) {
		// A new view is inflated on every call and convertview is ignored, so rows are never
		// recycled.
		View view = View.inflate(GoldApplication.getInstance(),
				R.layout.amuse_selector_child, null);
		TextView child = (TextView) view.findViewById(R.id.childitem);
		RoundImageView photo = (RoundImageView) view
				.findViewById(R.id.photo);
		// backIcon is overwritten on each child build, so the chooser's field holds the icon of
		// the row built last.
		chooser.backIcon = (ImageView) view.findViewById(R.id.iv1);
		// Rows are chosen by exact title text, so a header title that matches neither string gets
		// a row with no text or image set.
		if ("群组".equals(chooser.groupTitles.get(groupPosition))) {
			child.setText(chooser.groupItems.get(childPosition).getGname());

			if (chooser.groupItems.get(childPosition).getPicId() != null) {
				com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl
						+ chooser.groupItems.get(childPosition).getPicId(),
						photo);
			} else {
				photo.setImageResource(R.drawable.quntouxiang);
			}

			// Group rows read their flag from friendStates and friend rows read theirs from
			// groupStates, both indexed by child position, in step with AmuseChildClickListener.
			if (chooser.friendStates[childPosition] == 0) {
				chooser.backIcon.setImageResource(R.drawable.weixuan_fbhd);
			} else {
				chooser.backIcon.setImageResource(R.drawable.yixuan_fbhd);
			}

		} else if ("部分好友".equals(chooser.groupTitles.get(groupPosition))) {
			child.setText(chooser.friendItems.get(childPosition)
					.getFriendUname());

			if (chooser.friendItems.get(childPosition).getPicid() != null) {
				com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl
						+ chooser.friendItems.get(childPosition).getPicid(),
						photo);
			} else {
				photo.setImageResource(R.drawable.touxiang);
			}

			if (chooser.groupStates[childPosition] == 0) {
				chooser.backIcon.setImageResource(R.drawable.weixuan_fbhd);
			} else {
				chooser.backIcon.setImageResource(R.drawable.yixuan_fbhd);
			}
		}
		// Each build installs a new click listener bound to this adapter, replacing the one
		// installed before.
		chooser.expandList.setOnChildClickListener(new AmuseChildClickListener(this));

		return view;
	}

	/**
	 * The child count depends on which header layout is in use. With callback null, group 2 has
	 * groupItems.size() children and group 3 has friendItems.size(). With a callback, it is groups
	 * 1 and 2 instead. Any other position gets 0; for example, with a callback set, position 0 has
	 * no children.
	 */
	public int getChildrenCount(int groupPosition) {
		int num = 0;
		if (chooser.callback == null) {
			if (groupPosition == 2) {
				num = chooser.groupItems.size();
			} else if (groupPosition == 3) {
				num = chooser.friendItems.size();
			}
		} else {
			if (groupPosition == 1) {
				num = chooser.groupItems.size();
			} else if (groupPosition == 2) {
				num = chooser.friendItems.size();
			}
		}
		return num;
	}

	public Object getGroup(int groupPosition) {
		return chooser.groupTitles.get(groupPosition);
	}

	public int getGroupCount() {
		// A null title list yields zero groups, so no other method is called with a position.
		return this.chooser.groupTitles == null ? 0
				: this.chooser.groupTitles.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertview, ViewGroup parent) {
		LinearLayout view = (LinearLayout) View.inflate(
				GoldApplication.getInstance(), R.layout.amuse_selector_parent,
				null);
		TextView title = (TextView) view.findViewById(R.id.parentitem);
		title.setText(this.chooser.groupTitles
				.get(groupPosition));
		ImageView imgBtn = (ImageView) view.findViewById(R.id.arrow);
		// The "所有人" and "全部好友" headers show a tick or no-tick icon. The "群组" and "部分好友" headers
		// show an arrow and expand themselves while their state is 1.
		if ("所有人".equals(chooser.groupTitles.get(groupPosition))) {
			if (chooser.childStates[groupPosition] == 0) {
				imgBtn.setBackgroundResource(R.drawable.weixuan_fbhd);
			} else {
				imgBtn.setBackgroundResource(R.drawable.yixuan_fbhd);
			}
		} else if ("全部好友".equals(chooser.groupTitles.get(groupPosition))) {
			if (chooser.childStates[groupPosition] == 0) {
				imgBtn.setBackgroundResource(R.drawable.weixuan_fbhd);
			} else {
				imgBtn.setBackgroundResource(R.drawable.yixuan_fbhd);
			}
		} else if ("群组".equals(chooser.groupTitles.get(groupPosition))) {
			if (chooser.childStates[groupPosition] == 0) {
				imgBtn.setBackgroundResource(R.drawable.shape_skcj);
			} else {
				imgBtn.setBackgroundResource(R.drawable.up);
				// The index is this group's own position, so it follows the layout chosen by
				// callback.
				chooser.expandList.expandGroup(groupPosition);
			}
		} else if ("部分好友".equals(chooser.groupTitles.get(groupPosition))) {
			if (chooser.childStates[groupPosition] == 0) {
				imgBtn.setBackgroundResource(R.drawable.shape_skcj);
			} else {
				imgBtn.setBackgroundResource(R.drawable.up);
				// The index is this group's own position, so it follows the layout chosen by
				// callback.
				chooser.expandList.expandGroup(groupPosition);
			}
		}
		// Like the child listener, a new group listener replaces the old one on every header
		// build.
		chooser.expandList.setOnGroupClickListener(new AmuseGroupClickListener(this));
		return view;
	}

	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Every child is selectable, so AmuseChildClickListener receives taps on all rows.
	 */
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
