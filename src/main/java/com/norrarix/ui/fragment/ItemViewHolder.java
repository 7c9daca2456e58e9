/*
 * Caches the five child views of one item_view_inter cell, so both item adapters can rebind
 * recycled cells without repeated lookups.
 */
package com.norrarix.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
	final CreateGold fragment;
	ItemViewHolder(CreateGold outter){
		this.fragment=outter;
	}
	ImageView photoView;
	TextView goldDollarText;
	TextView goldRmbText;
	TextView descriptionText;
	ImageView amoyFlagView;
}
