/*
 * Handles the server reply to a group packet send. It dismisses the pay dialog if one is set, then
 * branches on the UserRedBean status. "Success" sends the chat message for the new packet id and
 * the captured amount; CHANNEL_US and CHANNEL_HJ each open a payment confirmation with their own
 * texts and type.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.R;
import com.norrarix.bean.UserRedBean;
import com.norrarix.global.AppConstants;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class GroupSendCallback implements ResultListener {
	final PacketActivity activity;
	final String amount;

	GroupSendCallback(PacketActivity activity, String amount) {
		this.activity = activity;
		this.amount = amount;
	}

	@Override
	public void onResult(HttpResult result) {
		// The null check lets this run whether or not a dialog was set.
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
		UserRedBean data = (UserRedBean) result.data;
		// A null payload, or any status other than the three handled here, ends after the dialog
		// is closed, and no message is sent.
		if (data != null && "Success".equals(data.getStatus())) {
			activity.sendRedBagMessage("" + data.getRid(), amount);
		} else if (data != null && AppConstants.CHANNEL_US.equals(data.getStatus())) {
			// CHANNEL_US uses des1 and check1 with type 0; the CHANNEL_HJ branch below uses des
			// and check with type 1.
			PayConfirmHelper.showPayConfirm(activity, activity.getResources()
					.getString(R.string.title), activity.getResources()
					.getString(R.string.des1), activity.getResources()
					.getString(R.string.check1), 0);
		} else if (data != null && AppConstants.CHANNEL_HJ.equals(data.getStatus())) {
			PayConfirmHelper.showPayConfirm(activity, activity.getResources()
					.getString(R.string.title), activity.getResources()
					.getString(R.string.des), activity.getResources()
					.getString(R.string.check), 1);
		}
	}
}
