/*
 * Caches the views of one grab-detail row, so a recycled row can be rebound without repeated
 * lookups; the adapter reference is fixed at construction.
 */
package com.norrarix.ui.adapter;

import android.widget.TextView;

import com.norrarix.view.RoundImageView;

class GrabDetailHolder {
	final GrabDetailAdapter adapter;

	GrabDetailHolder(GrabDetailAdapter _father) {
		this.adapter = _father;
	}

	TextView friendName;
	TextView note ;
	TextView gold ;
	RoundImageView avatar ;
	TextView time ;
	TextView goldType ;
}
