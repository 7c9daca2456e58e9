/*
 * Shows product search results once the dialog is dismissed. A successful response with products
 * replaces the contents of the fl_search container with a CreateSearchProduct fragment built for
 * the counter's type. A successful but empty result shows a no-match toast instead.
 */
package com.norrarix.ui.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.norrarix.R;
import com.norrarix.bean.SuoLunGoldBean;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

// 搜索回调
class ProductResultCallback implements ResultListener {
	final CreateShowCounter counter;

	ProductResultCallback(CreateShowCounter showCounter) {
		counter = showCounter;
	}

	@Override
	public void onResult(HttpResult httpresult) {
		counter.dismissDialog();
		SuoLunGoldBean suolungoldbean = (SuoLunGoldBean) httpresult.data;
		// Proceeds only when the bean is present and its status is Success.
		if (suolungoldbean != null && "Success".equals(suolungoldbean.getStatus())) {
			// getProducts must not be null at this point. An empty list returns before the
			// container is shown.
			if (suolungoldbean.getProducts().size() == 0) {
				ToastUtils.showToast("没有符合条件的商品");
				return;
			}
			// The container is made visible before the fragment transaction puts the results into
			// it.
			counter.flSearch.setVisibility(View.VISIBLE);
			FragmentTransaction fragmenttransaction = counter.getActivity().getSupportFragmentManager().beginTransaction();
			fragmenttransaction.replace(R.id.fl_search, new CreateSearchProduct(suolungoldbean.getProducts(), counter.type));
			fragmenttransaction.commit();
		}
	}
}
