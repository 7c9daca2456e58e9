/*
 * Popup item handler: when CommonUtils.checkLogin accepts the activity it starts MainActivity with
 * TYPE_ONE, and the popup is dismissed whether or not the check passes.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.global.AppConstants;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.imactivity.MainActivity;

class AmuseGoldRechargeListener implements View.OnClickListener {

	final AmuseGold gold;

	AmuseGoldRechargeListener(AmuseGold gold) {
		this.gold = gold;
	}

	@Override
	public void onClick(View v) {
		if(CommonUtils.checkLogin(gold.getActivity())){
            MainActivity.start(gold.getActivity(), AppConstants.TYPE_ONE);
        }
		gold.popup.dismiss();
	}

}
