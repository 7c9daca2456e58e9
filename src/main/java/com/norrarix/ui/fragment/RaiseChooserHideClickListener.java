/*
 * On click, hides iconOn and shows iconOff and iconExtra. RaiseChooserShowClickListener does the
 * reverse for iconOn and iconOff. It uses INVISIBLE rather than GONE, so the layout keeps the
 * hidden icon's space.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;

class RaiseChooserHideClickListener implements View.OnClickListener {
	final TaoRaiseChooser chooser;
	final ImageView iconOn, iconOff, iconExtra;
	RaiseChooserHideClickListener(TaoRaiseChooser chooser, ImageView iconOn, ImageView iconOff, ImageView iconExtra)
	{
		this.chooser = chooser;
		this.iconOn = iconOn;
		this.iconOff = iconOff;
		this.iconExtra = iconExtra;
	}
	@Override
	public void onClick(View v) {
		iconOn.setVisibility(View.INVISIBLE);
		iconOff.setVisibility(View.VISIBLE);
		iconExtra.setVisibility(View.VISIBLE);
	}
}
