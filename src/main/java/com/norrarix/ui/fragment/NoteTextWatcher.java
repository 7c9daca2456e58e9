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
	public void beforeTextChanged(CharSequence s, int arg1, int arg2,
			int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

		// Reads the trimmed field rather than s; the toast repeats on every change once length
		// reaches 15, and input is not cut.
		if (raise.noteInput.getText().toString().trim().length() >= 15) {
			ToastUtils.showToast("留言字数达到上限");
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
