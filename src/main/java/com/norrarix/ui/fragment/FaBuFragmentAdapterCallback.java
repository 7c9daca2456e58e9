/*
 * On any result, it ignores the value and sets prizeList's adapter to a new ContactListAdapter
 * built over GoldApplication.products and the fragment's activity.
 */
package com.norrarix.ui.fragment;

import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.adapter.ContactListAdapter;
import com.norrarix.utils.ResultCallback;

class FaBuFragmentAdapterCallback implements ResultCallback {
	final TaoMainFaBu fragment;
	FaBuFragmentAdapterCallback(TaoMainFaBu fragment)
	{
		this.fragment = fragment;
	}
	@Override
	public void onResult(Object result) {
		ContactListAdapter adapter = new ContactListAdapter(
				GoldApplication.products, fragment.getActivity());
		fragment.prizeList.setAdapter(adapter);
	}
}
