/*
 * Caches the name, photo, remark, countdown and join-state views of one group row, so each
 * one-second rebind skips the view lookups.
 */
package com.norrarix.ui.adapter;

import android.widget.TextView;

import com.norrarix.view.RoundImageView;

class RaiseHolder {
	public RaiseHolder(GroupRaiseAdapter _father) {
		this.adapter  = _father ;
	}
	final GroupRaiseAdapter adapter;
	TextView name ;
	RoundImageView photo ;
	TextView desc ;
	TextView time ;
	TextView apply ;
	TextView already ;
}
