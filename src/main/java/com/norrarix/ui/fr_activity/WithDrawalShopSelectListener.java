/*
 * Spinner listener for WithDrawalAcitivity that shows the selected item in grey, centred, and
 * stores a store code in the activity's recycleStoreType. It matches WithDrawalStoreListener
 * except for the activity type it writes to.
 */
package com.norrarix.ui.fr_activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class WithDrawalShopSelectListener implements AdapterView.OnItemSelectedListener {
    WithDrawalShopSelectListener(WithDrawalAcitivity withDrawalAcitivity){
        activity=withDrawalAcitivity;
    }

    /**
     * Spinner positions 0 to 3 map to store codes; other positions leave recycleStoreType unchanged.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the spinner's item layout to be a TextView.
        TextView tv = (TextView) view;
        tv.setTextColor(Color.parseColor("#5c5c5c"));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        if (position == 0) {
            activity.recycleStoreType = "Store01";
        } else if (position == 1) {
            activity.recycleStoreType = "Store02";
        } else if (position == 2) {
            // For example, position 2 stores "Store03", and position 5 keeps whatever code was set
            // before.
            activity.recycleStoreType = "Store03";
        } else if (position == 3) {
            activity.recycleStoreType = "Store04";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    
        private final WithDrawalAcitivity activity;
}
