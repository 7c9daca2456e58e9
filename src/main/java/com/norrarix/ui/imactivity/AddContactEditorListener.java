/*
 * Hides the soft keyboard and runs the activity's search when the keyboard's done action fires;
 * returning true for that action tells the editor the event is consumed, while every other action
 * returns false.
 */
package com.norrarix.ui.imactivity;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class AddContactEditorListener implements TextView.OnEditorActionListener {
    final AddContactActivity activity;

    AddContactEditorListener(AddContactActivity addcontactactivity) {
        super();
        activity = addcontactactivity;
    }

    @Override
    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        boolean flag = false;
        // 6 = IME_ACTION_DONE
        if (i == 6) {
            ((InputMethodManager) textview.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textview.getWindowToken(), 0);
            activity.search();
            flag = true;
        }
        return flag;
    }
}
