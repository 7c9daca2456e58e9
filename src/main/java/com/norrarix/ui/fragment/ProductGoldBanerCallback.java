/*
 * Stores the banner reply on ProductGold and calls setupBanner only when the reply has at least
 * one picture. The banner field is replaced even when the reply is null.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.engine.Baner;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 获取广告
 * 
 */
class ProductGoldBanerCallback implements ResultListener {

	private final ProductGold fragment;

	ProductGoldBanerCallback(ProductGold fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(HttpResult result) {
		fragment.banner = (Baner) result.data;
		if (fragment.banner != null && fragment.banner.getPics() != null && fragment.banner.getPics().size() > 0) {
			fragment.setupBanner();
		}
	}

}
