/*
 * Maps the selected spinner position onto the shared AmuseAward's defaultCode and restyles the
 * chosen row's text, changing the award object in place.
 */
package com.norrarix.ui.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.TextView;

class AwardSpinnerSelectedListener implements OnItemSelectedListener{
		final AmuseAward award;
		AwardSpinnerSelectedListener(AmuseAward outter){
			this.award=outter;
		}
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			// The cast assumes every spinner row view is a TextView; a different row layout would
			// throw ClassCastException here.
			TextView tv = (TextView) view;
			tv.setTextColor(Color.parseColor("#5c5c5c"));
			tv.setGravity(Gravity.CENTER_HORIZONTAL);
			// Positions 0, 1 and 2 give codes "0", "10" and "20"; any higher position leaves the
			// previous defaultCode unchanged.
			if (pos == 0) {
				award.defaultCode = "0";
			} else if (pos == 1) {
				award.defaultCode = "10";
			} else if (pos == 2) {
				award.defaultCode = "20";
			}
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}
