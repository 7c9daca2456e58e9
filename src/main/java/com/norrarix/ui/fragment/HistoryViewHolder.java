package com.norrarix.ui.fragment;

import android.widget.TextView;

import com.norrarix.view.round.RoundedImageView;

/**
 * Holds the views of one history row; history is the SelfSettingHistory the row belongs to.
 */
class HistoryViewHolder {
	RoundedImageView icon;
	TextView title;
	TextView bizName;
	TextView time;
	TextView amount;
	final SelfSettingHistory history;

	HistoryViewHolder(SelfSettingHistory pHistory) {
		history = pHistory;
	}
}
