/*
 * Seek bar change listener bound to an AmuseLVRaise; it keeps the raise reference and reacts to
 * none of the three seek events.
 */
package com.norrarix.ui.fragment;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final AmuseLVRaise raise;

	SeekBarListener(AmuseLVRaise raise) {
		this.raise = raise;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
