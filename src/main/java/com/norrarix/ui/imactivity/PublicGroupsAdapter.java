/*
 * Lists public groups by name, one row per EMGroupInfo in the list it was given, and reuses
 * recycled row views.
 */
package com.norrarix.ui.imactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.easemob.chat.EMGroupInfo;
import com.norrarix.R;

import java.util.List;

class PublicGroupsAdapter extends ArrayAdapter<EMGroupInfo> {
	final PublicGroupsActivity activity;
	private LayoutInflater inflater;

	public PublicGroupsAdapter(PublicGroupsActivity activity, Context context, int res, List<EMGroupInfo> groups) {
		// The res id goes only to ArrayAdapter; getView always inflates rows from em_row_group.
		super(context, res, groups);
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows skip inflation, and the name is set for every position, so a reused row
		// never keeps an old name.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.em_row_group, null);
		}
		((TextView) convertView.findViewById(R.id.name)).setText(getItem(position).getGroupName());

		return convertView;
	}
}
