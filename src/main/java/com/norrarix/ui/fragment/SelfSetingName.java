/*
 * Nickname edit screen: the constructor takes the parent settings fragment and the current
 * nickname, createContentView pre-fills the text field with it and wires the back row, and
 * initData wires the save button.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

public class SelfSetingName extends BaseFragment {
    EditText nameEdit;
    SelfSetingCenter centerFragment;
    private RelativeLayout backLayout;
    private TextView confirmView;
    private String name;

    @Override
    protected void initData() {
        // confirmView is only assigned in createContentView, so this must run after the view is
        // created.
        confirmView.setOnClickListener(new SelfSetingNameSaveClickListener(this));
    }

    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_my3_name, null);
        nameEdit = (EditText) view.findViewById(R.id.name);
        // A null name leaves the field empty.
        nameEdit.setText(name);
        confirmView = (TextView) view.findViewById(R.id.confirm);
        backLayout = (RelativeLayout) view.findViewById(R.id.back);
        backLayout.setOnClickListener(new SelfSetingNameClearCacheClickListener(this));
        return view;
    }

    /**
     * 处理昵称
     */
    SelfSetingName(BaseFragment fragment, String name) {
        // The fragment passed in must be a SelfSetingCenter, or this cast throws
        // ClassCastException.
        centerFragment = (SelfSetingCenter) fragment;
        this.name = name;
    }
}
