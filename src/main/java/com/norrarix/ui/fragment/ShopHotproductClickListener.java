/*
 * Opens the detail of a tapped hot product by looking up its id in fragment.hotList.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class ShopHotproductClickListener implements OnItemClickListener{
	final CreateGold fragment;
	ShopHotproductClickListener(CreateGold outter){
		this.fragment=outter;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// shopType is static, so setting "EShop" before loading affects every CreateGold instance
		// that reads it afterwards.
		CreateGold.shopType = "EShop";
		fragment.loadItemDetail(fragment.hotList.get(position).getId());
	}
}
