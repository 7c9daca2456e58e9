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
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Assumes each spinner row view is a TextView.
        TextView tv = (TextView) arg1;
        tv.setTextColor(Color.parseColor("#5c5c5c"));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        if (arg2 == 0) {
            activity.recycleStoreType = "Store01";
        } else if (arg2 == 1) {
            activity.recycleStoreType = "Store02";
        } else if (arg2 == 2) {
            activity.recycleStoreType = "Store03";
        } else if (arg2 == 3) {
            activity.recycleStoreType = "Store04";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
    
        private final WithDrawalAcitivity activity;
}
