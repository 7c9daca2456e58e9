/*
 * Popup item handler that opens MainActivity with TYPE_ONE only when CommonUtils.checkLogin
 * passes, and dismisses the popup in either case; its body matches AmuseGoldRechargeListener.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.global.AppConstants;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.imactivity.MainActivity;

class AmuseGoldRechargeAltListener implements View.OnClickListener {

	final AmuseGold gold;

	AmuseGoldRechargeAltListener(AmuseGold gold) {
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
