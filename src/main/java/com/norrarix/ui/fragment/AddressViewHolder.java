/*
 * Caches one address row's views so AddressListAdapter.getView can rebind a recycled row without
 * calling findViewById again; it is stored as the row's tag.
 */
package com.norrarix.ui.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class AddressViewHolder {
	TextView nameView;
	TextView phoneView;
	TextView addressView;
	Button editButton;
	Button clearButton;
	ImageView defaultIcon;
	ImageView extraIcon;
	final SelfShopCartAddress addressFragment;

	AddressViewHolder(SelfShopCartAddress pAddress) {
		addressFragment = pAddress;
	}

}
