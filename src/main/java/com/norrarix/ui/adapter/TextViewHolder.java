/*
 * Plain holder for a title, subtitle and value text view. It keeps no adapter reference.
 */
package com.norrarix.ui.adapter;

import android.widget.TextView;

class TextViewHolder
{
  TextView titleView;
  TextView subtitleView;
  TextView valueView;
}
