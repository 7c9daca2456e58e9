/*
 * Screen inflated from fr_my3_paypass whose only wired control is the back image, handled by
 * SelfSetingCenterNameClickListener with this fragment.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

public class SelfSetingCenterName extends BaseFragment {
    private View rootView;
    private ImageView backView;
    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView() {
        rootView=View.inflate(GoldApplication.getInstance(), R.layout.fr_my3_paypass,null);
        backView = (ImageView) rootView.findViewById(R.id.back);
        // The listener is bound before returning, because backView exists only after inflation.
        bindListeners();

        return rootView;
    }

    public void bindListeners() {
        backView.setOnClickListener(new SelfSetingCenterNameClickListener(this));
    }
}
