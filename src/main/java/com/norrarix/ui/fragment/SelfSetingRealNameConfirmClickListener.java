package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

/**
 * Click handler that closes the real-name page and passes the untrimmed edit text to the center as
 * type 1, with no server request.
 */
class SelfSetingRealNameConfirmClickListener implements View.OnClickListener {
	
	final SelfSetingRealName page;
	
	SelfSetingRealNameConfirmClickListener(SelfSetingRealName page){
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		FragmentUtils.closeFragment(page);	
		System.out.println("*************" +page.nameEdit.getText().toString());
		page.centerFragment.updateName(page.nameEdit.getText().toString(), 1);
	}
	
}
