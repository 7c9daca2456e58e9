/*
 * On click, shows iconOn and iconExtra and hides iconOff. RaiseChooserHideClickListener does the
 * reverse for iconOn and iconOff. It uses INVISIBLE rather than GONE, so the layout keeps the
 * hidden icon's space.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;

class RaiseChooserShowClickListener implements View.OnClickListener {
	final TaoRaiseChooser chooser;
	final ImageView iconOn, iconOff, iconExtra;
	RaiseChooserShowClickListener(TaoRaiseChooser chooser, ImageView iconOn, ImageView iconOff, ImageView iconExtra)
	{
		this.chooser = chooser;
		this.iconOn = iconOn;
		this.iconOff = iconOff;
		this.iconExtra = iconExtra;
	}
	@Override
	public void onClick(View v) {
		iconOn.setVisibility(View.VISIBLE);
		iconOff.setVisibility(View.INVISIBLE);
		iconExtra.setVisibility(View.VISIBLE);
	}
}
