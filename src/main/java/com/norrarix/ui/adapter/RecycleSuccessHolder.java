/*
 * Holds one recycle order row's views with no logic of its own; each field stays null until the
 * adapter assigns it.
 */
package com.norrarix.ui.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches the views of one recycle order row.
 */
class RecycleSuccessHolder
{
  LinearLayout llEms;
  LinearLayout llStore;
  TextView goldType;
  TextView time;
  TextView orderState;
  TextView recycleStoreType;
  TextView storeAddress;
  TextView phone;
  TextView orderNumber;
  TextView goldWeight;
  TextView postAddress;
  TextView contactName;
  RelativeLayout rlState;
  /**
   * Set once by the constructor and kept for the life of the holder.
   */
  final RecycleSuccessAdapter adapter;

  RecycleSuccessHolder(RecycleSuccessAdapter adapter)
  {
    this.adapter = adapter;
  }
}
