/*
 * Inflates the category popup layout once and wires its grid with the click listener and the
 * adapter, keeping the root view for CategoryPopupWindow to show.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.GridView;

import com.norrarix.R;

class CategoryPopupHolder{
	final CreateGold fragment;
	View view;
	CategoryPopupHolder(CreateGold outter){
		this.fragment=outter;
		view=View.inflate(outter.getContext(), R.layout.fr_create_apg_popu, null);
		GridView gvCategories = (GridView) view.findViewById(R.id.gv_categories);
		// Both helpers receive this holder and read categoriesList through holder.fragment.
		gvCategories.setOnItemClickListener(new CategoryItemClickListener(this,outter));
		gvCategories.setAdapter(new CategoryItemAdapter(this,outter));
	}
}
