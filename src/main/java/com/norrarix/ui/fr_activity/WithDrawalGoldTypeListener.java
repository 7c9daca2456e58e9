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
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            TextView tv = (TextView) arg1;
            tv.setTextColor(Color.parseColor("#5c5c5c"));
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            if (arg2 == 0) {
                activity.goldKind = "千足金";
            } else if (arg2 == 1) {
                activity.goldKind = "万足金";
            } else if (arg2 == 2) {
                activity.goldKind = "18K金";
            }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    final WithDrawalsAcitivity activity;
}
