/*
 * Caches the name and icon widgets of one self_item row for SelfAdapter.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SelfHolder {
  final SelfAdapter adapter;

  TextView nameText;
  ImageView iconImage;

  SelfHolder(SelfAdapter adapter) {
    this.adapter = adapter;
  }
}
