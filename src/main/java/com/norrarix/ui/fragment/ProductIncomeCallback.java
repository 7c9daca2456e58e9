/*
 * Handles the income list reply for ProductIncome. The dialog is always dismissed and the bean
 * replaces data. On Success, the header is updated before applyStatus merges the buys for the
 * current page into the list.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ProductIncomeBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 我的收益
 * 
 */
class ProductIncomeCallback implements ResultListener {

	private final ProductIncome fragment;

	ProductIncomeCallback(ProductIncome fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(HttpResult result) {
		fragment.dismissDialog();
		// data is replaced even with null.
		fragment.data = (ProductIncomeBean) result.data;
		if (fragment.data != null
				&& fragment.data.getStatus().equals("Success")) {//$NON-NLS-1$
			// 加载数据
			fragment.updateHeader();
			// page is read from the fragment when the reply arrives, so it must still hold the
			// page that was requested.
			HttpUtils.applyStatus(fragment.data.getStatus(), fragment.buys,
					fragment.adapter, fragment.page, fragment.listView,
					fragment.data.getBuys());
		}
	}
}
