/*
 * Handles the server's reply after a group is created. A "Success" status sets the result code to
 * 1, dismisses the progress dialog and closes the activity. Any other status asks EaseMob to leave
 * and delete the group identified by owner.activity.imagePath.
 */
package com.norrarix.ui.imactivity;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

class GroupReportParser extends JsonRequest {
	final CreateGroupTask owner;

	GroupReportParser(CreateGroupTask owner, ResultListener listener) {
		super(listener);
		this.owner = owner;
	}

	@Override
	public HttpResult parseJson(String json, HttpResult result) {
		try {
			JSONObject jsonObj = new JSONObject(json);
			// Prefixing "" turns a null status into the text "null", so equals never receives null
			// and the check simply fails.
			String status = "" + JsonUtils.getString(jsonObj, "status");
			if ("Success".equals(status)) {
				result.code = 1;
				owner.activity.progressDialog.dismiss();
				owner.activity.finish();
				LogUtils.debug("**************************************上报成功");
			} else {
				try {
					EMGroupManager.getInstance().exitAndDeleteGroup(owner.activity.imagePath);
				} catch (EaseMobException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// Ignore
		}
		// A JSON or other exception inside the try is caught and ignored; the superclass parse
		// runs in every case with whatever code was set.
		return super.parseJson(json, result);
	}
}
