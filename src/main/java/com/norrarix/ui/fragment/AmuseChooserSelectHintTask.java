/*
 * Posted by the confirm listener when nothing is chosen; shows a toast asking the user to choose
 * participants.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.ToastUtils;

class AmuseChooserSelectHintTask implements Runnable {

	final AmuseChooserConfirmListener listener;

	AmuseChooserSelectHintTask(AmuseChooserConfirmListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		ToastUtils.showToast("请选择参与人");
	}

}
