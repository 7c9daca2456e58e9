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
		// data is replaced even with null.
		fragment.data = (ProductMyInComeBean) result.data;
		if (fragment.data != null
				&& fragment.data.getStatus().equals("Success")) {//$NON-NLS-1$
			// 加载数据
			fragment.updateView();
			// Views are refreshed before the income rows are merged into incomes for the current
			// page.
			HttpUtils.applyStatus(fragment.data.getStatus(), fragment.incomes,
					fragment.adapter, fragment.page, fragment.listView,
					fragment.data.getIncomes());
		}
	}
}
