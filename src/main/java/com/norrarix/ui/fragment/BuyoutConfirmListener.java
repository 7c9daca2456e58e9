/*
 * Forwards a confirmed payment to ProductBoxBuyout.buy with the pay code and the fragment's
 * current amount; payType is not used.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.PayCallback;

class BuyoutConfirmListener implements PayCallback {

	private final ProductBoxBuyout fragment;

	BuyoutConfirmListener(ProductBoxBuyout fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPay(String payCode, int payType) {
		// 买断
		fragment.buy(payCode, fragment.amount);
	}
}
