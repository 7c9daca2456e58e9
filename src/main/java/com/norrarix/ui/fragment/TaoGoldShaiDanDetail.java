/*
 * Fragment that inflates the shaidan detail layout with the application context, keeps the root
 * view and attaches a TaoGoldShaiDanShareClick for this fragment to the back button; initData is
 * empty.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageButton;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

public class TaoGoldShaiDanDetail extends BaseFragment {
	private ImageButton backButton;
	private View rootView;
	@Override
	protected void initData() {
		
	}
	@Override
	protected View createContentView() {
		rootView = View.inflate(GoldApplication.getInstance(), R.layout.tao_bo_shaidan_item_detail, null);
		backButton = (ImageButton) rootView.findViewById(R.id.back);
		bindListeners();
		return rootView;
	}
	public void bindListeners() {
		backButton.setOnClickListener(new TaoGoldShaiDanShareClick(TaoGoldShaiDanDetail.this));
	}
}
