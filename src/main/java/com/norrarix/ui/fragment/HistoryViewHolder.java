/*
 * Holds one history row's time, gold, name, photo and amount views, together with the
 * SelfSettingHistory they belong to, so they can be reused across binds.
 */
package com.norrarix.ui.fragment;

import android.widget.TextView;

import com.norrarix.view.RoundImageView;

class HistoryViewHolder {
	TextView timeView;
	TextView goldView;
	TextView nameView;
	RoundImageView photoView;
	TextView amoyView;
	final SelfSettingHistory history;

	HistoryViewHolder(SelfSettingHistory pHistory) {
		history = pHistory;
	}
}
