package com.norrarix.ui.fragment;

import com.norrarix.utils.ToastUtils;

/**
 * Tells the user of the award chooser that nobody was picked; posted to the UI thread.
 */
class SelectionEmptyNotice implements Runnable {

	final AwardChooserConfirmListener listener;

	SelectionEmptyNotice(AwardChooserConfirmListener listener) {
		this.listener = listener;
	}

	/**
	 * Runs on the UI thread, where the toast can be shown.
	 */
	@Override
	public void run() {
		ToastUtils.showToast("请选择参与人");
	}

}
