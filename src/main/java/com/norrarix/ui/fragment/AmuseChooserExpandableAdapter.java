/*
 * Backs the participant chooser's expandable list with sections titled from groupTitles. Sections
 * 0 and 1 have no children and show a check icon from childStates. Sections 2 and 3 list groups
 * and friends, show an arrow, and expand when their childStates flag is 1. Child rows take their
 * name, avatar and check icon from the chooser's per-row flags: friendStates for section 2 and
 * groupStates for section 3. Each view build sets the click listeners on expandList again, and
 * they act through this adapter.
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
import com.nostra13.universalimageloader.b.ImageLoaderUtils;

class AmuseChooserExpandableAdapter extends BaseExpandableListAdapter {

	final AmuseChooser chooser;

	AmuseChooserExpandableAdapter(AmuseChooser chooser) {
		this.chooser = chooser;
	}

	AmuseChooserPlaceholder holder = null;

	@Override
	public Object getChild(int parentId, int childId) {
		// Uses groupChildren by section, while getChildView reads groupItems and friendItems
		// directly.
		return chooser.groupChildren.get(parentId).get(childId);
	}

	@Override
	public long getChildId(int parentId, int childId) {
		// Ids are the child positions; hasStableIds returns false, so they need not stay the same
		// across data changes.
		return childId;
	}

	@Override
	public View getChildView(int parentId, int childId, boolean isLastChild,
			View convertView, ViewGroup parent) {

		// A new view is inflated for every row and convertView is not reused, so each redraw
		// rebuilds the row and applies its state again.
		View viewChild = View.inflate(GoldApplication.getInstance(),
				R.layout.amuse_selector_child, null);
		TextView t2 = (TextView) viewChild.findViewById(R.id.childitem);
		RoundImageView c = (RoundImageView) viewChild.findViewById(R.id.photo);
		// backIcon is replaced on every child build, so after a redraw it refers to the last row
		// built.
		chooser.backIcon = (ImageView) viewChild.findViewById(R.id.iv1);
		if (parentId == 2) {
			t2.setText(chooser.groupItems.get(childId).getGname());
			// A null picId falls back to the bundled group avatar; otherwise the id is appended to
			// picDownloadUrl to form the image address.
			if ((chooser.groupItems.get(childId).getPicId() == null)) {
				c.setImageResource(R.drawable.quntouxiang);
			} else {
				ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl
						+ chooser.groupItems.get(childId).getPicId(), c);
			}
			// The load callback creates friendStates only when groupItems is non-null; until then
			// no check icon is set.
			if (chooser.friendStates != null) {
				if (chooser.friendStates.length > 0) {
					if (chooser.friendStates[childId] == 0) {
						
						chooser.backIcon.setImageResource(R.drawable.weixuan_fbhd);
					} else {
						chooser.backIcon.setImageResource(R.drawable.yixuan_fbhd);
					}
				}
			}

		} else if (parentId == 3) {
			t2.setText(chooser.friendItems.get(childId).getFriendUname());
			if ((chooser.friendItems.get(childId).getPicid() == null)) {
				c.setImageResource(R.drawable.touxiang);
			} else {
				ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl
						+ chooser.friendItems.get(childId).getPicid(), c);
			}
			// groupStates holds one flag per friend, sized from friendItems in the load callback,
			// so childId indexes it directly; 0 shows the unselected icon.
			if (chooser.groupStates[childId] == 0) {
				chooser.backIcon.setImageResource(R.drawable.weixuan_fbhd);
			} else {
				chooser.backIcon.setImageResource(R.drawable.yixuan_fbhd);
			}
			

		}
		// The last listener set wins, so one AmuseChooserChildClickListener is active at a time.
		chooser.expandList.setOnChildClickListener(new AmuseChooserChildClickListener(this));
		return viewChild;
	}

	@Override
	public int getChildrenCount(int parentPosition) {
		// Sections 0 and 1 report no children; for example, 5 friends give section 3 a count of 5.
		int count = 0;
		if (parentPosition == 2) {
			count = chooser.groupItems.size();
		} else if (parentPosition == 3) {
			count = chooser.friendItems.size();
		}
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return chooser.groupTitles.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// groupTitles is null until the load callback succeeds, and then the list shows no
		// sections.
		return chooser.groupTitles == null ? 0 : chooser.groupTitles.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		LinearLayout linearLayout = (LinearLayout) View.inflate(
				GoldApplication.getInstance(), R.layout.amuse_selector_parent,
				null);
		TextView textView = (TextView) linearLayout
				.findViewById(R.id.parentitem);
		textView.setText(chooser.groupTitles.get(groupPosition));
		ImageView c = (ImageView) linearLayout.findViewById(R.id.arrow);
		// Sections 0 and 1 use the check icon as the arrow background, shown as selected when
		// childStates is 1.
		if (groupPosition == 0) {
			if (chooser.childStates[groupPosition] == 0) {
				c.setBackgroundResource(R.drawable.weixuan_fbhd);
			} else {
				c.setBackgroundResource(R.drawable.yixuan_fbhd);
			}
		} else if (groupPosition == 1) {
			if (chooser.childStates[groupPosition] == 0) {
				c.setBackgroundResource(R.drawable.weixuan_fbhd);
			} else {
				c.setBackgroundResource(R.drawable.yixuan_fbhd);
			}
		} else if (groupPosition == 2) {
			// For the list sections, a flag of 1 shows the up arrow and also expands the section,
			// so a redraw keeps it open.
			if (chooser.childStates[groupPosition] == 0) {
				c.setBackgroundResource(R.drawable.shape_skcj);
			} else {
				c.setBackgroundResource(R.drawable.up);
				chooser.expandList.expandGroup(2);
			}

		} else if (groupPosition == 3) {
			if (chooser.childStates[groupPosition] == 0) {
				c.setBackgroundResource(R.drawable.shape_skcj);
			} else {
				c.setBackgroundResource(R.drawable.up);
				chooser.expandList.expandGroup(3);
			}
		}
		chooser.expandList.setOnGroupClickListener(
				new AmuseChooserGroupClickListener(this));

		return linearLayout;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every row is selectable so that child clicks reach AmuseChooserChildClickListener.
		return true;
	}

}
