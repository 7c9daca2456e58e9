/*
 * Holds the widgets of one income row, so that IncomeAdapter.getView can rebind a recycled view
 * without repeating its findViewById lookups; it is stored as that view's tag.
 */
package com.norrarix.pangold.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class IncomeHolder {
  final IncomeAdapter adapter;

  LinearLayout contentLayout;
  TextView curText, curRateText;
  TextView titleText;
  LinearLayout titleLayout;
  TextView mTitleText;
  TextView statusText, mateText, rateText, priceText, daysText;
  ImageView finishIcon;
  View divider1, divider2;

  IncomeHolder(IncomeAdapter adapter) {
    this.adapter = adapter;
  }
}
