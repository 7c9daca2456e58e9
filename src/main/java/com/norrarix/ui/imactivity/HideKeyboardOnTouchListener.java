/*
 * Hides the soft keyboard whenever the group list is touched, without consuming the touch, since
 * it returns false.
 */
package com.norrarix.ui.imactivity;

import android.view.MotionEvent;
import android.view.View;

class HideKeyboardOnTouchListener implements View.OnTouchListener {
    final GroupsActivity gsa;

    HideKeyboardOnTouchListener(GroupsActivity activity) {
        this.gsa = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Skips hiding when the soft input mode is 2 (SOFT_INPUT_STATE_HIDDEN) or no view has
        // focus, because the focused view supplies the window token.
        if (!(this.gsa.getWindow().getAttributes().softInputMode == 2 || this.gsa.getCurrentFocus() == null)) {
            this.gsa.inputMethodManager.hideSoftInputFromWindow(this.gsa.getCurrentFocus().getWindowToken(), 2);
        }
        return false;
    }
}
