/*
 * Deletes the image at this page's position from the adapter's list, then finishes the hosting
 * activity with RESULT_OK and the remaining paths under "paths".
 */
package com.norrarix.album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 
 *    类名称：DeleteClickListener
 */
class DeleteClickListener implements View.OnClickListener {

	final ImagePagerAdapter adapter;
	final int position;
	
	DeleteClickListener(ImagePagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.imageUris.remove(position);
		adapter.notifyDataSetChanged();
		// adapter.context must be an Activity, or this cast throws ClassCastException.
		Activity activity = (Activity) adapter.context;
		Intent intent = new Intent();
		intent.putStringArrayListExtra("paths", adapter.imageUris);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();	
	}

}
