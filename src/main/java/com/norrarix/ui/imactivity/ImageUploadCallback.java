/*
 * Handles the reply to a group avatar upload. It always dismisses the loading dialog. On a Success
 * status it stores the server picture id as the activity's imageUrl and shows the local file in
 * the header.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.pangold.engine.UpLoad;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.ResultListener;

class ImageUploadCallback implements ResultListener {
	final NewGroupActivity activity;
	final String picPath;

	ImageUploadCallback(NewGroupActivity activity, String picPath) {
		this.activity = activity;
		this.picPath = picPath;
	}

	@Override
	public void onResult(HttpResult result) {
		activity.loadingDialog.dismiss();
		UpLoad upload = (UpLoad) result.data;
		// A null payload or any non-Success status stops here and leaves imageUrl unchanged.
		if (upload == null || !"Success".equals(upload.getStatus())) {
			return;
		}

		IParams params = new IParams();
		// imageUrl receives the picture id as text; for example, id 57 becomes "57".
		activity.imageUrl = upload.getPic().getId() + "";
		params.put("picid", activity.imageUrl);
		activity.runOnUiThread(new ImageLoadRunnable(this));
	}
}
