/*
 * Click handler that closes the SelfSetingCenterName fragment through FragmentUtils; nothing on
 * the page is saved.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class SelfSetingCenterNameClickListener implements View.OnClickListener {
	
	final SelfSetingCenterName page;
	
	SelfSetingCenterNameClickListener(SelfSetingCenterName page){
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		FragmentUtils.closeFragment(page);		
	}
	
}
