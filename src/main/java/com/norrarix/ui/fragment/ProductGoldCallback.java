package com.norrarix.ui.fragment;

import com.norrarix.bean.ProductMainBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 获取主页信息
 * 
 */
class ProductGoldCallback implements ResultListener {

	private final ProductGold fragment;
	private final int page;

	ProductGoldCallback(ProductGold fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onResult(HttpResult result) {
		// data is replaced even when null or failed, so later reads of it see the latest
		// response.
		fragment.data = (ProductMainBean) result.data;
		if (fragment.data != null
				&& fragment.data.getStatus().equals("Success")) {//$NON-NLS-1$
			// The page number decides how applyStatusWithSwipe merges this page into wealths before
			// the list refreshes.
			HttpUtils.applyStatusWithSwipe(fragment.data.getStatus(),
					fragment.wealths, fragment.adapter, page,
					fragment.listView, fragment.refreshLayout,
					fragment.data.getWealths());
			fragment.updateGoldInfo();

		} else {
			fragment.refreshLayout.setRefreshing(false);
			fragment.listView.finishLoading();
		}
	}
}
