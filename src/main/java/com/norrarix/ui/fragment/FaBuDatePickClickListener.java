/*
 * When the confirm button is clicked, reads the picker's selected time and checks it with
 * isSelectedTimeValid.
 */
package com.norrarix.ui.fragment;

import android.app.Dialog;
import android.view.View;

import com.norrarix.utils.ToastUtils;
import com.norrarix.view.date.DateTimePicker;

class FaBuDatePickClickListener implements View.OnClickListener {
	final TaoMainFaBu fragment;
	final DateTimePicker picker;
	final Dialog dialog;
	FaBuDatePickClickListener(TaoMainFaBu fragment, DateTimePicker picker, Dialog dialog)
	{
		this.fragment = fragment;
		this.picker = picker;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View view) {
		String temp = picker.getSelectedTime();
		// Only a valid time is written to timeText and closes the dialog. Otherwise the dialog
		// stays open and a toast explains the time limit.
		if (picker.isSelectedTimeValid(temp)) {
			fragment.timeText.setText(temp);
			dialog.dismiss();
		} else {
			ToastUtils.showToast("开奖时间至少在30分钟以后");
		}
	}
}
