/*
 * Watches the raise page's note field and shows a limit toast on each change once the trimmed text
 * reaches 15 characters.
 */
package com.norrarix.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.norrarix.utils.ToastUtils;

/**
 * 留言输入框监听
 *
 */
class NoteTextWatcher implements TextWatcher {

	final AmuseLVRaise raise;

	NoteTextWatcher(AmuseLVRaise raise) {
		this.raise = raise;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Reads noteInput and trims it, so trailing spaces don't count; 15 letters trigger the
		// toast while 14 plus spaces do not, and the text is never cut.
		if (raise.noteInput.getText().toString().trim().length() >= 15) {
			ToastUtils.showToast("留言字数达到上限");
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
