package com.norrarix.ui.fragment;

import android.widget.TextView;

import com.norrarix.view.RoundImageView;

/**
 * Holds the views of one history row; history is the SelfSettingHistory the row belongs to.
 */
class HistoryViewHolder {
	RoundImageView icon;
	TextView title;
	TextView bizName;
	TextView time;
	TextView amount;
	final SelfSettingHistory history;

	HistoryViewHolder(SelfSettingHistory pHistory) {
		history = pHistory;
	}
}
