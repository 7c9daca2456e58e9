/*
 * Opens the link of the banner picture at a fixed position in the adapter's list in PageWebView,
 * with that picture's title; a null or empty link URL leaves the click without effect.
 */
package com.norrarix.view.mviewpage;

import android.text.TextUtils;
import android.view.View;

import com.norrarix.pangold.ui.PageWebView;

class BanerLinkClickListener implements View.OnClickListener {
	final BanerPagerAdapter adapter;
	final int position;

	BanerLinkClickListener(BanerPagerAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		String url = adapter.banner.getPics().get(position).getLinkurl();
		String title = adapter.banner.getPics().get(position).getTitle();
		if (!TextUtils.isEmpty(url)) {
			PageWebView.start(adapter.context, url, title);
		}
	}
}
