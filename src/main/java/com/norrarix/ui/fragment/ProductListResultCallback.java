/*
 * Applies a product list response to CreateResTypeCommend: it closes the dialog, then on "Success"
 * replaces fragment.products and rebinds the grid.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SuoLunGoldBean;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ProductListResultCallback implements ResultListener{
	final CreateResTypeCommend fragment;
	ProductListResultCallback(CreateResTypeCommend outter){
		this.fragment=outter;
	}
	@Override
	public void onResult(HttpResult result) {
		fragment.dismissDialog();
		SuoLunGoldBean bean = (SuoLunGoldBean) result.data;
		if (bean != null && bean.getStatus().equals("Success")) {
			// An empty list still replaces products and rebinds, so the grid is cleared and a
			// toast reports that nothing matched.
			if(bean.getProducts().size() == 0){
				ToastUtils.showToast("没有符合条件的商品");
			}
			fragment.products = bean.getProducts();
			fragment.bindGrid();
		}
	}
}
