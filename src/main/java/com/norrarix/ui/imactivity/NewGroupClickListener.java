package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Click listener for create-group menu action.
 */
class NewGroupClickListener implements View.OnClickListener {
    final MainActivity activity;
    final PopupWindow popupWindow;

    NewGroupClickListener(MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // The menu popup closes after the new-group screen is launched.
        activity.startActivity(new Intent(activity, NewGroupActivity.class));
        popupWindow.dismiss();
    }
}
