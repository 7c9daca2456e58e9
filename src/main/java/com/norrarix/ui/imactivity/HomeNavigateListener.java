package com.norrarix.ui.imactivity;

import android.view.View;
import android.widget.PopupWindow;

import com.norrarix.ui.activity.HomeActivity;

/**
 * Click listener for return-home menu action.
 */
class HomeNavigateListener implements View.OnClickListener {
    final MainActivity activity;
    final PopupWindow popupWindow;

    HomeNavigateListener(MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed after navigation starts, so it does not stay over the activity.
        HomeActivity.start(activity, 2);
        popupWindow.dismiss();
    }
}
