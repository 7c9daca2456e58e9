/*
 * Feeds the group member grid: one cell per SortModel plus a trailing add cell. A member cell
 * shows the face image from picDownloadUrl plus the face path, or a default avatar when the path
 * is null or "0".
 */
package com.norrarix.ui.imactivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.helper.ImageLoaderHelper;
import com.norrarix.R;
import com.norrarix.group_contacts.SortModel;
import com.norrarix.utils.ApiUrls;
import com.norrarix.view.RoundImageView;

import java.util.ArrayList;

class MemberGridAdapter extends BaseAdapter {
	final NewGroupActivity activity;
	/**
	 * Holds the list passed to the constructor; the add cell has no entry in it.
	 */
	private ArrayList<SortModel> members;

	public MemberGridAdapter(NewGroupActivity activity, ArrayList members) {
		this.activity = activity;
		this.members = members;
	}

	public SortModel getModel(int position) {
		return members.get(position);
	}

	@Override
	public int getCount() {
		// Adds one cell for the add button: 3 members give a count of 4, with the add cell at
		// position 3.
		return members.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return getModel(position);
	}

	@Override
	public long getItemId(int position) {
		// Every id is 0, so ids cannot tell cells apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = View.inflate(activity, R.layout.em_grid1, null);
		RoundImageView iv_avatar = (RoundImageView) view.findViewById(R.id.iv_avatar);
		// The position equal to the member count is the extra add cell.
		if (position == members.size()) {
			iv_avatar.setImageResource(R.drawable.jiahao);
		} else {
			if (members.get(position).getFaceUrl() == null || "0".equals(members.get(position).getFaceUrl())) {
				iv_avatar.setImageResource(R.drawable.touxiang);
			} else {
				ImageLoaderHelper.displayImage(ApiUrls.picDownloadUrl + members.get(position).getFaceUrl(), iv_avatar);
			}
		}
		return view;
	}

}
