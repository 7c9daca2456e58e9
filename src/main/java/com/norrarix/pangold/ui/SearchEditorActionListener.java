/*
 * Starts a product search on CreateShowCounterAct with the text field's current content.
 */
package com.norrarix.pangold.ui;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final CreateShowCounterAct activity;

    SearchEditorActionListener(CreateShowCounterAct act) {
        activity = act;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action 3 is EditorInfo.IME_ACTION_SEARCH and key code 66 is KeyEvent.KEYCODE_ENTER;
        // returning true consumes the event.
        if (i == 3 || (keyEvent != null && keyEvent.getKeyCode() == 66)) {
            String key = textView.getText().toString();
            activity.searchProduct(key);
            return true;
        }
        return false;
    }
}
