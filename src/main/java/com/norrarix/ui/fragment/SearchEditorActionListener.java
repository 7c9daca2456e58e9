/*
 * Starts a search in CreateGold when the keyboard's search action or an Enter key event arrives
 * from the search field.
 */
package com.norrarix.ui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

class SearchEditorActionListener implements OnEditorActionListener{
	final CreateGold fragment;
	SearchEditorActionListener(CreateGold outter){
		this.fragment=outter;
	}
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;  
        // event is null for plain IME actions, hence the null check before reading its key code.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {  
            fragment.searchByText(v);
            handled = true;  
        }  
        // Returning true marks the action as consumed; all other actions return false and keep the
        // default handling.
        return handled;
	}
}
