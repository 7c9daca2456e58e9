/*
 * Spinner listener on WithDrawalsAcitivity that restyles the selected item's view and records the
 * gold purity in goldKind for positions 0 to 2; any other position leaves goldKind unchanged.
 */
package com.norrarix.ui.fr_activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class WithDrawalGoldTypeListener implements AdapterView.OnItemSelectedListener {
    WithDrawalGoldTypeListener(WithDrawalsAcitivity withDrawalsAcitivity){
        activity=withDrawalsAcitivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The cast requires the spinner's item view to be a TextView.
            TextView tv = (TextView) view;
            tv.setTextColor(Color.parseColor("#5c5c5c"));
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            // For example, position 1 stores the second purity text.
            if (position == 0) {
                activity.goldKind = "千足金";
            } else if (position == 1) {
                activity.goldKind = "万足金";
            } else if (position == 2) {
                activity.goldKind = "18K金";
            }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    final WithDrawalsAcitivity activity;
}
