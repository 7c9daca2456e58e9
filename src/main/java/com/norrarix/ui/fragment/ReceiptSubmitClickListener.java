/*
 * On submit, hides the keyboard, closes the attached fragment and passes the typed text back to
 * the parent fragment. SelfShopCartSettle takes the text as a remark, while ShopConfirm and
 * ShopConfirmAll take it as a delivery tip.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.View.OnClickListener;

import com.norrarix.pangold.ui.ShopConfirm;
import com.norrarix.pangold.ui.ShopConfirmAll;
import com.norrarix.utils.FragmentUtils;

class ReceiptSubmitClickListener implements OnClickListener{
	final CreateReceipt receipt;
	ReceiptSubmitClickListener(CreateReceipt r){
		this.receipt=r;
	}
	@Override
	public void onClick(View v) {
		receipt.hideSoftKeyboard();
		FragmentUtils.closeFragment(receipt.attachedFragment);
		// A parent of any other type receives nothing, and the typed text is dropped.
		if(receipt.parentFragment instanceof SelfShopCartSettle){
			((SelfShopCartSettle) receipt.parentFragment).setRemark(receipt.write.getText().toString());
		}else if(receipt.parentFragment instanceof ShopConfirm){
			((ShopConfirm) receipt.parentFragment).setDeliveryTip(receipt.write.getText().toString());
		}else if (receipt.parentFragment instanceof ShopConfirmAll){
			((ShopConfirmAll) receipt.parentFragment).setDeliveryTip(receipt.write.getText().toString());
		}
	}
}
