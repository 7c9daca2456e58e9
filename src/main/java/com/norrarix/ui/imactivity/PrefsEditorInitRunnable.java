/*
 * Creates an editor from the shared ImPreferences.prefs and stores it in the static
 * ImPreferences.editor.
 */
package com.norrarix.ui.imactivity;

class PrefsEditorInitRunnable implements Runnable {
	final PrefsEditorRunnable parent;

	PrefsEditorInitRunnable(PrefsEditorRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		ImPreferences.editor = ImPreferences.prefs.edit();
	}
}
