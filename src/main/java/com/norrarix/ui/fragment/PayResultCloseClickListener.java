/*
 * On click, closes ProductPayResult's attached fragment through FragmentUtils.closeFragment,
 * leaving the pay result screen.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class PayResultCloseClickListener implements View.OnClickListener {

	private final ProductPayResult fragment;

	PayResultCloseClickListener(ProductPayResult fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		FragmentUtils.closeFragment(fragment.attachedFragment);
	}

}
