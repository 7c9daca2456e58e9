/*
 * Spinner listener for WithDrawalsAcitivity that shows the selected item in grey, centred, and
 * maps positions 0 to 3 to the codes Store01 to Store04 in recycleStoreType.
 */
package com.norrarix.ui.fr_activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class WithDrawalStoreListener implements AdapterView.OnItemSelectedListener {
    WithDrawalStoreListener(WithDrawalsAcitivity withDrawalsAcitivity){
        activity=withDrawalsAcitivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the spinner's item view to be a TextView.
        TextView tv = (TextView) view;
        tv.setTextColor(Color.parseColor("#5c5c5c"));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);

        // For example, position 2 sets "Store03"; positions past 3 keep the previous code.
        if (position == 0) {
            activity.recycleStoreType = "Store01";
        } else if (position == 1) {
            activity.recycleStoreType = "Store02";
        } else if (position == 2) {
            activity.recycleStoreType = "Store03";
        } else if (position == 3) {
            activity.recycleStoreType = "Store04";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    final WithDrawalsAcitivity activity;
}
