/*
 * Click listener that closes the chooser's attachedFragment through FragmentUtils.closeFragment.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class RaiseChooserShareClickListenerAlt implements View.OnClickListener {
	final TaoRaiseChooser chooser;
	RaiseChooserShareClickListenerAlt(TaoRaiseChooser chooser)
	{
		this.chooser = chooser;
	}
	@Override
	public void onClick(View v) {
		FragmentUtils.closeFragment(chooser.attachedFragment);
	}
}
