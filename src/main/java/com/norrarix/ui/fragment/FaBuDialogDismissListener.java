/*
 * Click listener that dismisses the dialog it was built with. The onClick method does not change
 * any field of the fragment.
 */
package com.norrarix.ui.fragment;

import android.app.Dialog;
import android.view.View;

class FaBuDialogDismissListener implements View.OnClickListener {
	final TaoMainFaBu fragment;
	final Dialog dialog;
	FaBuDialogDismissListener(TaoMainFaBu fragment, Dialog dialog)
	{
		this.fragment = fragment;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
