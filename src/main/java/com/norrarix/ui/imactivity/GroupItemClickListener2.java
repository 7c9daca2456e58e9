/*
 * Opens GroupSimpleDetailActivity for a tapped row of the public group list, passing that group's
 * id under the "groupinfo" extra.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.easemob.chat.EMGroupInfo;

class GroupItemClickListener2 implements AdapterView.OnItemClickListener {
	final PublicGroupsActivity activity;

	GroupItemClickListener2(PublicGroupsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The tapped position indexes activity.groups directly, so that list must be in the same
		// order as the rows the adapter shows.
		activity.startActivity(new Intent(activity,
				GroupSimpleDetailActivity.class).putExtra("groupinfo",
				((EMGroupInfo) activity.groups.get(position)).getGroupId()));
	}
}
