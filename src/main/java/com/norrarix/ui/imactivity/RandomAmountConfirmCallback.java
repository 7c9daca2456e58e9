/*
 * After payment is confirmed for a random packet, forwards the password and system type to
 * sendRedBag, together with the entered total amount and the share count.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.ui.dailog.PayCallback;

class RandomAmountConfirmCallback implements PayCallback {
	final GroupSubmitClickListener parent;
	final String amount;
	final String count;

	RandomAmountConfirmCallback(GroupSubmitClickListener parent, String amount, String count) {
		this.parent = parent;
		this.amount = amount;
		this.count = count;
	}

	@Override
	public void onPay(String pw, int systemType) {
		parent.activity.sendRedBag(pw, amount, count, systemType);
	}
}
