/*
 * Shows the user detail layout and hands its back row to PlayPersonClick, which is given this
 * fragment; initData does nothing.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

public class AmuseMainPlayPerson extends BaseFragment {

	@Override
	protected void initData() {

	}

	@Override
	protected View createContentView() {
		View view = View.inflate(GoldApplication.getInstance(), R.layout.activity_userinfodetails, null);
		LinearLayout back = (LinearLayout) view.findViewById(R.id.ll_back);
		back.setOnClickListener(new PlayPersonClick(this));
		return view;
	}

}
