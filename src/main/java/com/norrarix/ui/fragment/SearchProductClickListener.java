/*
 * Loads the detail of the tapped search result by passing its id from fragment.products to
 * loadItemDetail; positions index products directly, so the list must match the adapter's order.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class SearchProductClickListener implements OnItemClickListener{
	final CreateSearchProduct fragment;
	
	SearchProductClickListener(CreateSearchProduct outter){
		this.fragment=outter;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.loadItemDetail(fragment.products.get(position).getId());
	}
}
