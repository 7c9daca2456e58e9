/*
 * Real-name edit screen: the constructor takes the parent settings fragment and the current real
 * name, and createContentView pre-fills the field and wires the confirm and back controls.
 * initData sets a second click listener on the confirm view.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

public class SelfSetingRealName extends BaseFragment {
    EditText nameEdit;
    private RelativeLayout backLayout;
    private TextView confirmView;
    SelfSetingCenter centerFragment;

    @Override
    protected void initData() {
        // A view keeps one click listener, so whichever of this and the listener set in
        // createContentView is set later replaces the other.
        confirmView.setOnClickListener(new SelfSetingRealNameSaveClickListener(this));
    }

    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_my3_realname, null);
        nameEdit = (EditText) view.findViewById(R.id.name);
        // realName is set in the constructor, before the view is created.
        nameEdit.setText(realName);
        confirmView = (TextView) view.findViewById(R.id.confirm);
        backLayout = (RelativeLayout) view.findViewById(R.id.back);
        confirmView.setOnClickListener(new SelfSetingRealNameConfirmClickListener(this));
        backLayout.setOnClickListener(new SelfSetingRealNameClearCacheClickListener(this));
        return view;
    }

    private String realName;

    /**
     * 处理真实姓名
     */
    SelfSetingRealName(BaseFragment fragment, String realName) {
        // The fragment passed in must be a SelfSetingCenter, or this cast throws
        // ClassCastException.
        centerFragment = (SelfSetingCenter) fragment;
        this.realName = realName;
    }
}
