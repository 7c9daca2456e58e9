/*
 * Reads the single packet amount. If it is neither empty nor the exact text "0", opens the pay
 * dialog with type 3 and a callback that holds that amount.
 */
package com.norrarix.ui.imactivity;

import android.text.TextUtils;
import android.view.View;

import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.utils.ToastUtils;

class SingleSubmitClickListener implements View.OnClickListener {
	final PacketActivity activity;

	SingleSubmitClickListener(PacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String amount = activity.sum.getText().toString().trim();
		// The text is trimmed before the check, so an amount of only spaces counts as empty.
		if (TextUtils.isEmpty(amount) || "0".equals(amount)) {
			ToastUtils.showToast("请输入豪数");
		} else {
			PayDialogHelper.showWithType(activity, amount,
					new PacketSingleAmountCallback(this, amount),
					3);
		}
	}
}
