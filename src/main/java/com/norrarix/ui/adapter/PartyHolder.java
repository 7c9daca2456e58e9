/*
 * Caches the time, text and photo views of one party row for reuse by PartyAdapter.
 */
package com.norrarix.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PartyHolder {
	final PartyAdapter adapter;

	PartyHolder(PartyAdapter _father) {
		this.adapter = _father;
	}

	TextView time;
	TextView desc;
	ImageView photo;
}
