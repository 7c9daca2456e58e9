/*
 * Confirm button handler. It closes the attached fragment, then also closes the home activity's
 * current fragment if there is one. Otherwise it opens a new CreateShowCounter in the main
 * container.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.IParams;

// 确认监听
class ConfirmClickListener implements View.OnClickListener {
	final CreateSubmitStatus status;

	ConfirmClickListener(CreateSubmitStatus createSubmitStatus) {
		status = createSubmitStatus;
	}

	@Override
	public void onClick(View view) {
		FragmentUtils.closeFragment(status.attachedFragment);
		if (status.homeActivity != null && status.homeActivity.getCurrentFragment() != null) {
			FragmentUtils.closeFragment(status.homeActivity.getCurrentFragment());
		} else {
			// Builds three query sets, all for category 2: a default set, one sorted by Sales and
			// one sorted by Price in descending order.
			IParams iparams = new IParams();
			iparams.put("category", 2);
			IParams iparams1 = new IParams();
			iparams1.put("orderCol", "Sales");
			iparams1.put("category", 2);
			IParams iparams2 = new IParams();
			iparams2.put("orderCol", "Price");
			iparams2.put("orderDir", "desc");
			iparams2.put("category", 2);
			FragmentUtils.addFragment(R.id.fr_main, new CreateShowCounter(iparams, iparams1, iparams2));
		}
	}
}
