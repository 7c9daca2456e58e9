/*
 * Screen that shows a plain TextView whose text is its own class name, built on the activity's
 * base context.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.norrarix.ui.controlview.BaseFragment;

public class SelfSetingCenterTname extends BaseFragment {
    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView() {
        // getActivity() must be non-null when the view is created.
        TextView view=new TextView(getActivity().getBaseContext());
        view.setText("SelfSetingCenterTname");
        return view;
    }
}
