/*
 * Payment dialog callback for the raise page: sets goldType to "1" when type is 1 and "2"
 * otherwise, then calls reward with the password and the page's stored fields.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.PayCallback;

class ConfirmDialogCallback implements PayCallback {

	final AmuseLVRaise raise;

	ConfirmDialogCallback(AmuseLVRaise raise) {
		this.raise = raise;
	}

	/**
	 * 使用筹金操作
	 */
	@Override
	public void onPay(String pwd, int type) {

		if (type == 1) {
			raise.goldType = "1";
		} else {
			raise.goldType = "2";
		}
		raise.reward(pwd, raise.amount, raise.note, raise.aid,
				raise.receiver);
	}
}
