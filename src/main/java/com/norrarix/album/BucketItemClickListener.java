/*
 * Opens ImageGridActivity for the tapped album bucket with request code 5, passing the current
 * selection under "paths" and the limit under "max".
 */
package com.norrarix.album;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrarix.global.GoldApplication;

class BucketItemClickListener implements AdapterView.OnItemClickListener {
	final PicsActivity activity;

	BucketItemClickListener(PicsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent i = new Intent(activity, ImageGridActivity.class);

		i.putExtra("paths", activity.selectedPaths);
		i.putExtra("max", activity.maxCount);
		// The bucket's image list goes through GoldApplication.putExtra, not as an Intent extra.
		GoldApplication.putExtra("imagelist",
				activity.buckets.get(position).images);
		activity.startActivityForResult(i,
				5);
	}
}
