/*
 * Closes the fragment attached to CreateSelfCondition through FragmentUtils.closeFragment when the
 * bound view is clicked.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.View.OnClickListener;

import com.norrarix.utils.FragmentUtils;

class SelfConditionClickListener implements OnClickListener{
	final CreateSelfCondition condition;
	SelfConditionClickListener(CreateSelfCondition s){
		this.condition=s;
	}
	@Override
	public void onClick(View v) {
		FragmentUtils.closeFragment(condition.attachedFragment);
	}
}
