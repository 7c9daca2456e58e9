/*
 * Shows a fetched price in the fragment's amount view and stops the refresh icon animation; it
 * does nothing unless PriceJsonParser set code 1.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class PriceResultCallback implements ResultListener{
	final CreateGold fragment;
	PriceResultCallback(CreateGold outter){
		this.fragment=outter;
	}
	@Override
	public void onResult(HttpResult result) {
		if(result.code==1){
			// The cast relies on PriceJsonParser boxing the price as a Double.
			Double gold = (Double)result.data;
			fragment.curAmountView.setText("" + gold);
			// imageMode 1 marks a manual refresh, the only case that shows a toast.
			if(fragment.imageMode == 1){
				ToastUtils.showToast("已获取最新足金价格");
			}
			fragment.imageView.clearAnimation();
		}
	}
}
