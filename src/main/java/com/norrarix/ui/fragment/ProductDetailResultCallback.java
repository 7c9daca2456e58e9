/*
 * Completes a product detail request for CreateResTypeCommend. It always dismisses the loading
 * dialog first, then on a "Success" status it pushes a CreateCommoditydedails fragment carrying
 * the product; otherwise it shows a toast.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;

import com.norrarix.R;
import com.norrarix.bean.ItemDetailBean;
import com.norrarix.bean.ProductEntity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ProductDetailResultCallback implements ResultListener{
	final CreateResTypeCommend fragment;
	ProductDetailResultCallback(CreateResTypeCommend outter){
		this.fragment=outter;
	}
	@Override
	public void onResult(HttpResult result) {
		fragment.dismissDialog();
		ItemDetailBean bean = (ItemDetailBean) result.data;
		// A null bean takes the toast branch, as does any status other than "Success"; with the
		// literal first, a null status cannot throw.
		if(bean != null && "Success".equals(bean.getStatus())){
			ProductEntity product = bean.getProduct();
			CreateCommoditydedails f = new CreateCommoditydedails();
			Bundle args = new Bundle();
			args.putSerializable("ProductEntity", product);
			f.setArguments(args);
			FragmentUtils.addFragment(R.id.fr_main, f);
		}else{
			ToastUtils.showToast("");
		}
	}
}
