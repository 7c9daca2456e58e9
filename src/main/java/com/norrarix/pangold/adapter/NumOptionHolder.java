/*
 * Caches the widgets of one numeric-option row, including a NumTenOptionView, tied to the
 * ContactListAdapter passed at construction.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.view.NumTenOptionView;

class NumOptionHolder {
  final ContactListAdapter owner;

  ImageView icon1, icon2;
  TextView titleText, subText, valueText;
  TextView infoText;
  NumTenOptionView optionView;

  NumOptionHolder(ContactListAdapter owner) {
    this.owner = owner;
  }
}
