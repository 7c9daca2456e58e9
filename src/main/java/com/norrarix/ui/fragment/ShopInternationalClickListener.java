/*
 * Opens the detail of a tapped item from fragment.internationalList through loadItemDetail.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class ShopInternationalClickListener implements OnItemClickListener{
	final CreateGold fragment;
	ShopInternationalClickListener(CreateGold outter){
		this.fragment=outter;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Setting the static shopType first means any later reader on any CreateGold instance sees
		// "EShop".
		CreateGold.shopType = "EShop";
		fragment.loadItemDetail(fragment.internationalList.get(position).getId());
	}
}
