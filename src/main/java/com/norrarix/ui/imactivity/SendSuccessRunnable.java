package com.norrarix.ui.imactivity;

import android.widget.Toast;

import com.norrarix.R;

class SendSuccessRunnable implements Runnable {
	final AddContactTask parent;

	SendSuccessRunnable(AddContactTask parent) {
		this.parent = parent;
	}

	/**
	 * Closes both the progress and description dialogs around a long success toast using the
	 * application context.
	 */
	@Override
	public void run() {
		parent.activity.progressDialog.dismiss();
		String sendS = parent.activity.getResources().getString(R.string.send_successful);
		Toast.makeText(parent.activity.getApplicationContext(), sendS, Toast.LENGTH_LONG).show();
		parent.activity.descriptionDialog.dismiss();
	}
}
