/*
 * Click handler that closes the fragment held by the submit status object. It then adds a
 * SelfSetingAllIndent built with argument 0 to the main container.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;

// 预定订货单
class IndentClickListener implements View.OnClickListener {
	final CreateSubmitStatus status;

	IndentClickListener(CreateSubmitStatus createSubmitStatus) {
		status = createSubmitStatus;
	}

	@Override
	public void onClick(View view) {
		FragmentUtils.closeFragment(status.attachedFragment);
		FragmentUtils.addFragment(R.id.fr_main,
				new SelfSetingAllIndent(0));
	}
}
