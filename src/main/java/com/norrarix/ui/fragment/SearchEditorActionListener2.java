/*
 * Starts a product search when the keyboard's search action fires or an Enter key event arrives.
 */
package com.norrarix.ui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

// 提交监听
class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
	final CreateShowCounter counter;

	SearchEditorActionListener2(CreateShowCounter showCounter) {
		counter = showCounter;
	}

	@Override
	public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
		// Action id 3 is EditorInfo.IME_ACTION_SEARCH and key code 66 is KeyEvent.KEYCODE_ENTER.
		// Returning true consumes the event, and other actions return false.
		if (i == 3 || keyevent != null && keyevent.getKeyCode() == 66) {
			counter.searchProducts();
			return true;
		} else {
			return false;
		}
	}
}
