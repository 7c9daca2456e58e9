/*
 * Finishes a detail lookup started from the search results. The dialog is closed, and a "Success"
 * status opens CreateCommoditydedails with the product under "ProductEntity"; a null bean or any
 * other status shows a toast.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;

import com.norrarix.R;
import com.norrarix.bean.ItemDetailBean;
import com.norrarix.bean.ProductEntity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SearchDetailResultCallback implements ResultListener{
	/**
	 * Kept only to appear in the debug log after a successful load.
	 */
	final int itemId;
	final CreateSearchProduct fragment;
	SearchDetailResultCallback(CreateSearchProduct outter,int id){
		this.fragment=outter;
		this.itemId=id;
	}
	@Override
	public void onResult(HttpResult result) {
		fragment.dismissDialog();
		ItemDetailBean bean = (ItemDetailBean) result.data;
		// Comparing against the literal first keeps a null status from throwing, so such a
		// response falls to the toast branch.
		if(bean != null && "Success".equals(bean.getStatus())){
				ProductEntity product = bean.getProduct();
				CreateCommoditydedails f = new CreateCommoditydedails();
				Bundle args = new Bundle();
				args.putSerializable("ProductEntity", product);
				f.setArguments(args);
				FragmentUtils.addFragment(R.id.fr_main, f);
				LogUtils.debug(""+itemId);
		}else{
			ToastUtils.showToast("");
		}
	}
}
