/*
 * Popup item handler that opens AmuseRecord in the fr_main container and then dismisses the
 * AmuseGold popup.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;

class AmuseGoldRecordListener implements View.OnClickListener {

	final AmuseGold gold;

	AmuseGoldRecordListener(AmuseGold gold) {
		this.gold = gold;
	}

	@Override
	public void onClick(View v) {
		FragmentUtils.addFragment(R.id.fr_main, new AmuseRecord());
		gold.popup.dismiss();
	}
	
}
