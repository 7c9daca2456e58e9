/*
 * Fragment that inflates the jijiang detail layout with the application context and hooks its back
 * button to a TaoGoldJiJiangShareClick built with this fragment; initData does nothing.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

public class TaoGoldJiJiangDetail extends BaseFragment {
	private ImageButton backButton;
	@Override
	protected void initData() {
	}
	@Override
	protected View createContentView() {
		View view = View.inflate(GoldApplication.getInstance(), R.layout.tao_jijiang_item_detail, null);
		backButton = (ImageButton) view.findViewById(R.id.back);
		@SuppressWarnings("unused")
		HorizontalScrollView jilvcontent = (HorizontalScrollView) view.findViewById(R.id.tao_jijiang);
		// Must run after backButton is looked up, since bindListeners dereferences it.
		bindListeners();
		return view;
	}

	public void bindListeners() {
		backButton.setOnClickListener(new TaoGoldJiJiangShareClick(TaoGoldJiJiangDetail.this));
	}
}
