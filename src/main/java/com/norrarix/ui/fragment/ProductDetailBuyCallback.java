package com.norrarix.ui.fragment;

import com.norrarix.bean.ProIncomeDeatilBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 我买的详情
 * 
 */
class ProductDetailBuyCallback implements ResultListener {

	private final ProductDetail fragment;

	ProductDetailBuyCallback(ProductDetail fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(HttpResult result) {

		// Only the buy entity is bound; a null bean or buy leaves the detail view unchanged.
		ProIncomeDeatilBean bean = (ProIncomeDeatilBean) result.data;
		if (bean != null && bean.getBuy() != null) {
			ProIncomeDeatilBean.BuyEntity buy = bean.getBuy();
			fragment.bindEntity(buy);
		}
	}

}
