/*
 * Validates the packet count and amount fields, then opens the pay dialog with type 3. The confirm
 * callback depends on amountType: 1 means equal shares, and any other value means random shares.
 */
package com.norrarix.ui.imactivity;

import android.text.TextUtils;
import android.view.View;

import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.utils.ToastUtils;

class GroupSubmitClickListener implements View.OnClickListener {
	final PacketActivity activity;

	GroupSubmitClickListener(PacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String amount = activity.sum.getText().toString().trim();
		String count = activity.number.getText().toString().trim();

		// Count is checked before amount; only empty text or the exact string "0" is rejected, so
		// "00" or "0.0" passes.
		if (TextUtils.isEmpty(count) || "0".equals(count)) {
			ToastUtils.showToast("请输入赐金个数");
		} else if (TextUtils.isEmpty(amount) || "0".equals(amount)) {
			ToastUtils.showToast("请输入豪数");
		} else {
			// In random mode the entered amount is already the total and goes to the dialog as
			// typed.
			if (activity.amountType == 1) {
				// 同等赐金
				if (amount != null && count != null && !"0".equals(amount)
						&& !"0".equals(count)) {
					// In equal mode the dialog shows the total. For example, amount 2.5 and count
					// 4 give 10.0, which is kept in pendingText as "10.0".
					double temp = Double.parseDouble(amount)
							* Double.parseDouble(count);
					activity.pendingText = temp + "";
					PayDialogHelper.showWithType(activity, activity.pendingText,
							new SameAmountConfirmCallback(this, amount, count),
							3);
				}
			} else {
				// 随机赐金
				PayDialogHelper.showWithType(activity, amount,
						new RandomAmountConfirmCallback(this, amount, count),
						3);
			}
		}
	}
}
