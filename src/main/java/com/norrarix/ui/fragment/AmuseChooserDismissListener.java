/*
 * Click listener that closes the chooser fragment without storing any selection or reloading
 * another page.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class AmuseChooserDismissListener implements View.OnClickListener {

	final AmuseChooser chooser;

	AmuseChooserDismissListener(AmuseChooser chooser) {
		this.chooser = chooser;
	}

	@Override
	public void onClick(View view) {
		FragmentUtils.closeFragment(chooser.attachedFragment);
	}

}
