/*
 * Acts on the feedback reply using the status stored in result.detail. Success shows a thanks
 * toast and closes the attached fragment; anything else, null included, shows the other toast and
 * keeps the page open.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSetingHelpFeedbackCallback implements ResultListener {
    final SelfSetingHelpFeedback feedback;
	
	SelfSetingHelpFeedbackCallback(SelfSetingHelpFeedback feedback)
	{
		this.feedback = feedback;
	}

	@Override
	public void onResult(HttpResult result) {
		if ("Success".equals(result.detail)){
			ToastUtils.showToast("谢谢");
			FragmentUtils.closeFragment(feedback.attachedFragment);
		} else {
			ToastUtils.showToast("");
		}
	}

}
