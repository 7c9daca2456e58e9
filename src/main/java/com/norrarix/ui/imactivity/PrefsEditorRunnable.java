/*
 * Hands editor creation to the application executor, so ImPreferences.editor is set later on that
 * executor rather than during this run.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.global.GoldApplication;

class PrefsEditorRunnable implements Runnable {
	final ImPreferences parent;

	PrefsEditorRunnable(ImPreferences parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		GoldApplication.executor.execute(new PrefsEditorInitRunnable(this));
	}
}
