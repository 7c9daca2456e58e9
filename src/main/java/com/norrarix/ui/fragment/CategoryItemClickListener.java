/*
 * Turns a tapped category cell into a new CreateShowCounter screen and then closes the popup menu.
 * The screen receives three parameter sets that share the tapped category's class code.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.IParams;

class CategoryItemClickListener implements OnItemClickListener{
	final CategoryPopupHolder holder;
	final CreateGold fragment;
	CategoryItemClickListener(CategoryPopupHolder h,CreateGold outter){
		this.holder=h;
		this.fragment=outter;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// p filters with category set to 1, p2 orders by Sales, and p3 orders by Price descending;
		// all three carry the same queryClass, so each view lists only the tapped category.
		IParams p = new IParams();
		p.put("category", 1);
		p.put("queryClass", holder.fragment.categoriesList.get(position).getClassCode());
		IParams p2 = new IParams();
		p2.put("orderCol", "Sales");
		p2.put("queryClass", holder.fragment.categoriesList.get(position).getClassCode());
		IParams p3 = new IParams();
		p3.put("orderCol", "Price");
		p3.put("orderDir", "desc");
		p3.put("queryClass", holder.fragment.categoriesList.get(position).getClassCode());
		FragmentUtils.addFragment(R.id.fr_main, new CreateShowCounter(p, p2, p3));
		// The popup is dismissed after the new screen has been added, so the menu closes once that
		// screen is on top.
		holder.fragment.headerMenu.dismiss();
	}
}
