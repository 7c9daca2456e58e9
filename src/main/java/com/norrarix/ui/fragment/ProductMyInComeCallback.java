package com.norrarix.ui.fragment;

import com.norrarix.bean.ProductMyInComeBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 我的收入明细
 * 
 */
class ProductMyInComeCallback implements ResultListener {

	private final ProductMyInCome fragment;

	ProductMyInComeCallback(ProductMyInCome fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(HttpResult result) {
		fragment.dismissDialog();
		// incomeBean is replaced even with null.
		fragment.incomeBean = (ProductMyInComeBean) result.data;
		if (fragment.incomeBean != null
				&& fragment.incomeBean.getStatus().equals("Success")) {//$NON-NLS-1$
			// 加载数据
			fragment.refreshViews();
			// Views are refreshed before the income rows are merged into items for the current
			// page.
			HttpUtils.applyStatus(fragment.incomeBean.getStatus(), fragment.items,
					fragment.adapter, fragment.page, fragment.listView,
					fragment.incomeBean.getIncomes());
		}
	}
}
