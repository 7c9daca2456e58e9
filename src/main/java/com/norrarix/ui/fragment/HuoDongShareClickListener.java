/*
 * Click listener that closes huodong's attachedFragment through FragmentUtils.closeFragment.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class HuoDongShareClickListener implements View.OnClickListener {
	final TaoMyHuoDong huodong;
	HuoDongShareClickListener(TaoMyHuoDong huodong)
	{
		this.huodong = huodong;
	}
	@Override
	public void onClick(View view) {
		FragmentUtils.closeFragment(huodong.attachedFragment);
	}
}
