/*
 * Shows a web page in a ProgressWebView, taking the url from the fragment arguments and giving the
 * view a PicDetRetryListener bound to this fragment. Loading starts as soon as the content view is
 * built, so initData has nothing to do.
 */
package com.norrarix.pangold.ui;

import android.os.Bundle;
import android.view.View;

import com.norrarix.R;
import com.norrarix.pangold.view.ProgressWebView;
import com.norrarix.ui.controlview.BaseFragment;

public class PicDetFragment extends BaseFragment {
	private String itemId;
	private String url;

	/**
	 * For the system, which recreates the page from its arguments.
	 */
	public PicDetFragment() {
	}

	/**
	 * Both values go into the arguments so they outlive recreation through the empty constructor.
	 */
	public PicDetFragment(String itemId, String url) {
		Bundle args = new Bundle();
		args.putString("itemId", itemId);
		args.putString("url", url);
		setArguments(args);
	}

	@Override
	protected View createContentView() {
		// The dialog is raised before the url starts to load.
		showDialog();
		itemId = getArguments().getString("itemId");
		url = getArguments().getString("url");
		View v = View.inflate(getActivity(), R.layout.pic_detail_fg, null);
		ProgressWebView w=(ProgressWebView) v.findViewById(R.id.wv);
		
		w.setListener(new PicDetRetryListener(this));
		w.getWebView().loadUrl(url);

		return v;
	}

	@Override
	protected void initData() {
		
	}
}
