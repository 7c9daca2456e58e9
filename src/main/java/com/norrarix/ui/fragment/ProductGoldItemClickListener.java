/*
 * Opens a ProductBox fragment in fr_main for the tapped wealth row of ProductGold, passing the
 * wealth id as text and the argument from = 1.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;

/**
 * 选择商品
 * 
 */
class ProductGoldItemClickListener implements AdapterView.OnItemClickListener {

	private final ProductGold fragment;

	ProductGoldItemClickListener(ProductGold fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is shifted down by one and clamped at zero: positions 0 and 1 both open
		// wealths[0], and position 3 opens wealths[2].
		String wealthId = fragment.wealths.get((position - 1) < 0 ? 0 : position - 1).getId() + "";
		ProductBox box = new ProductBox(wealthId);
		Bundle arguments = new Bundle();
		arguments.putInt("from", 1);
		box.setArguments(arguments);
		FragmentUtils.addFragment(R.id.fr_main, box);
	}

}
