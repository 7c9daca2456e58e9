package com.easemob.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Stand-in for EaseUI's EaseBaseActivity: the support FragmentActivity that EaseUI screens extend;
 * back(View), the target of layouts' back buttons, closes the screen.
 */
public class EaseBaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void back(View view) {
        finish();
    }
}
