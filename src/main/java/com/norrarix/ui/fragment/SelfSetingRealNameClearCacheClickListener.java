/*
 * Click handler that hides the soft keyboard before it closes the real-name page's attached
 * fragment, so the keyboard is not left open once the page is gone.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.nostra13.universalimageloader.b.DeviceUtils;
import com.norrarix.utils.FragmentUtils;

class SelfSetingRealNameClearCacheClickListener implements View.OnClickListener {
	
	final SelfSetingRealName page;
	
	SelfSetingRealNameClearCacheClickListener(SelfSetingRealName page){
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		DeviceUtils.hideSoftInput(page.getActivity());
		FragmentUtils.closeFragment(page.attachedFragment);
	}
	
}
