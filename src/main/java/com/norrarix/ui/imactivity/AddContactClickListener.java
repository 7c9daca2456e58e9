package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Click listener for add-contact menu action.
 */
class AddContactClickListener implements View.OnClickListener {
    final MainActivity activity;
    final PopupWindow popupWindow;

    AddContactClickListener(MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // The menu popup closes after the add-contact screen is launched.
        activity.startActivity(new Intent(activity, AddContactActivity.class));
        popupWindow.dismiss();
    }
}
