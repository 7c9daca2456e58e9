/*
 * Click handler that closes the fragment held in the submit status object's attachedFragment
 * field, acting as a back button.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

// 返回按钮
class BackClickListener2 implements View.OnClickListener {
	final CreateSubmitStatus status;

	BackClickListener2(CreateSubmitStatus createSubmitStatus) {
		status = createSubmitStatus;
	}

	@Override
	public void onClick(View view) {
		FragmentUtils.closeFragment(status.attachedFragment);
	}
}
