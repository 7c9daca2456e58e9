/*
 * Dismisses ProductBox's dialog on every reply. When the reply carries a ProductBoxBean, it stores
 * the bean's wealth and calls bindData; a null bean leaves the previous wealth on screen.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ProductBoxBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ProductBoxCallback implements ResultListener {

	private final ProductBox fragment;

	ProductBoxCallback(ProductBox fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(HttpResult result) {
		fragment.dismissDialog();
		ProductBoxBean boxBean = (ProductBoxBean) result.data;
		if (boxBean != null) {
			fragment.wealth = boxBean.getWealth();
			fragment.bindData();
		}
	}

}
