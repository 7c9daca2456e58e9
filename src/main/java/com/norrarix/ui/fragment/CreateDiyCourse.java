/*
 * Shows a static DIY course layout whose only control is a back button. The button's listener is
 * attached after the views are created, and ButterKnife unbinds the field when the view is
 * destroyed.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseFragment;

public class CreateDiyCourse extends BaseFragment {
    @Bind(R.id.back)
    ImageButton back;
    private View rootView;

    @Override
    protected void initData() {
    }

    @Override
    protected View createContentView() {
        rootView = View.inflate(getContext(), R.layout.fr_create_creatediycouse, null);
        return rootView;
    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        // The listener object is given this fragment.
        back.setOnClickListener(new DiyCourseBackListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, back stays null until the view is created again.
        ButterKnife.unbind(this);
    }
}
