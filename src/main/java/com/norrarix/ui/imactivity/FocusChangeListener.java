/*
 * Shows the confirm view while the watched field has focus and hides it otherwise, using INVISIBLE
 * so the layout keeps its space.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {

    final UserDetailsActivity activity;

    FocusChangeListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.confirmView.setVisibility(View.VISIBLE);
        } else {
            activity.confirmView.setVisibility(View.INVISIBLE);
        }
    }
}
