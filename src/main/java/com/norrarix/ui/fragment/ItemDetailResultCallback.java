/*
 * Handles the item detail response for CreateGold. It closes the loading dialog, and on a
 * "Success" status it opens CreateCommoditydedails with the product as a serializable argument;
 * otherwise it shows a toast.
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

class ItemDetailResultCallback implements ResultListener{
	final CreateGold fragment;
	final int itemId;
	ItemDetailResultCallback(CreateGold outter,int id){
		this.fragment=outter;
		this.itemId=id;
	}
	@Override
	public void onResult(HttpResult result) {
		// The dialog is dismissed before any branch, so it closes on both success and failure.
		fragment.dismissDialog();
		ItemDetailBean bean = (ItemDetailBean) result.data;
		// A null bean takes the toast branch; putting the literal first keeps a null status from
		// throwing.
		if(bean != null && "Success".equals(bean.getStatus())){
				ProductEntity product = bean.getProduct();
				CreateCommoditydedails f = new CreateCommoditydedails();
				Bundle args = new Bundle();
				// ProductEntity has to be Serializable for putSerializable to accept it.
				args.putSerializable("ProductEntity", product);
				f.setArguments(args);
				FragmentUtils.addFragment(R.id.fr_main, f);
				// itemId is used only in this debug log.
				LogUtils.debug(""+itemId);
		}else{
			ToastUtils.showToast("");
		}
	}
}
