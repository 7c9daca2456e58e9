/*
 * A fragment that only inflates a fixed layout and wires its back button to SupportClickListener;
 * initData is empty, so it loads no data.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageButton;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

public class AmuseLVSupport extends BaseFragment {
    private ImageButton backButton;

    @Override
    protected void initData() {
    }

    @Override
    protected View createContentView() {
        // Inflated with the application context and no parent, so the returned root is detached.
        View rootView = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_lv_raise_ycy, null);
        backButton = (ImageButton) rootView.findViewById(R.id.back);
        bindBackButton();
        return rootView;
    }

    public void bindBackButton() {
        backButton.setOnClickListener(new SupportClickListener(this));
    }

}
