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
		// incomeBean is replaced even with null.
		fragment.incomeBean = (ProductIncomeBean) result.data;
		if (fragment.incomeBean != null
				&& fragment.incomeBean.getStatus().equals("Success")) {//$NON-NLS-1$
			// 加载数据
			fragment.refreshViews();
			// Views are refreshed before the list is updated, from the same bean.
			HttpUtils.applyStatus(fragment.incomeBean.getStatus(), fragment.items,
					fragment.adapter, fragment.page, fragment.listView,
					fragment.incomeBean.getBuys());
		}
	}
}
