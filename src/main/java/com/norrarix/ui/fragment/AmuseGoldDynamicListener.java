/*
 * Popup item handler: it logs an analytics event through MobclickAgent, opens AmusePlayLastDynamic
 * in the fr_main container and then dismisses the AmuseGold popup.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.FragmentUtils;
import com.umeng.analytics.MobclickAgent;

class AmuseGoldDynamicListener implements View.OnClickListener {

	final AmuseGold gold;

	AmuseGoldDynamicListener(AmuseGold gold) {
		this.gold = gold;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(GoldApplication.appContext, "wanjinwodedongtai");
		FragmentUtils.addFragment(R.id.fr_main, new AmusePlayLastDynamic());
		gold.popup.dismiss();
	}
	
}
