/*
 * Handles the result of an order submission. It always dismisses the dialog first. Only when the
 * bean exists, reports Success and carries an order does it close the condition fragment and open
 * ShopConfirm, passing the order under DATA and type 1.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;

import com.norrarix.R;
import com.norrarix.pangold.engine.OrderBean;
import com.norrarix.pangold.ui.ShopConfirm;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

// 订单回调
class OrderResultCallback implements ResultListener {
	final CreateSelfCondition condition;

	OrderResultCallback(CreateSelfCondition createSelfCondition) {
		condition = createSelfCondition;
	}

	@Override
	public void onResult(HttpResult httpresult) {
		condition.dismissDialog();
		OrderBean orderbean = (OrderBean) httpresult.data;
		if (orderbean != null && orderbean.getStatus().equals("Success") && orderbean.getOrder() != null) {
			ShopConfirm shopconfirm = new ShopConfirm();
			Bundle bundle = new Bundle();
			bundle.putSerializable("DATA", orderbean.getOrder());
			bundle.putInt("type", 1);
			shopconfirm.setArguments(bundle);
			// When any of these checks fails, nothing else happens and the user stays on the form.
			FragmentUtils.closeFragment(condition.attachedFragment);
			FragmentUtils.addFragment(R.id.fr_main, shopconfirm);
		}
	}
}
