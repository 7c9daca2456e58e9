/*
 * After the user confirms payment for a single packet, forwards the entered password and system
 * type, with the captured amount, to sendSingleRedBag.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.ui.dailog.PayCallback;

class PacketSingleAmountCallback implements PayCallback {
	final SingleSubmitClickListener parent;
	final String amount;

	PacketSingleAmountCallback(SingleSubmitClickListener parent, String amount) {
		this.parent = parent;
		this.amount = amount;
	}

	@Override
	public void onPay(String pw, int systemType) {
		parent.activity.sendSingleRedBag(pw, amount, systemType);
	}
}
