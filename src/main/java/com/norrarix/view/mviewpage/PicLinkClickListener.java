/*
 * Opens the link of the product picture at a fixed list position in PageWebView with that
 * picture's title; a null or empty link URL leaves the click without effect.
 */
package com.norrarix.view.mviewpage;

import android.text.TextUtils;
import android.view.View;

import com.norrarix.pangold.ui.PageWebView;

class PicLinkClickListener implements View.OnClickListener {
	final PicPagerAdapter adapter;
	final int position;

	PicLinkClickListener(PicPagerAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		String url = adapter.pics.get(position).getLinkurl();
		String title = adapter.pics.get(position).getTitle(); 
		if (!TextUtils.isEmpty(url)) {
			PageWebView.start(adapter.context, url, title);
		}
	}
}
