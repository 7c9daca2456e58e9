package com.norrarix.ui.imactivity;

import com.norrarix.ui.dailog.PayCallback;

/**
 * Passes the per-person amount and count to sendRedBag, not the multiplied total.
 */
class SameAmountConfirmCallback implements PayCallback {
	final GroupSubmitClickListener parent;
	final String amount;
	final String count;

	SameAmountConfirmCallback(GroupSubmitClickListener parent, String amount, String count) {
		this.parent = parent;
		this.amount = amount;
		this.count = count;
	}

	@Override
	public void onPay(String pw, int systemType) {
		parent.activity.sendRedBag(pw, amount, count, systemType);
	}
}
