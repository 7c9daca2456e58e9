/*
 * Implements NumTenChangeListener so that each reported number is stored as the count of the
 * product at this listener's fixed index in the shared GoldApplication.products list.
 */
package com.norrarix.pangold.adapter;

import com.norrarix.global.GoldApplication;
import com.norrarix.view.NumTenChangeListener;

class CountChangeListener implements NumTenChangeListener {
  final ContactListAdapter owner;
  final int index;

  CountChangeListener(ContactListAdapter owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void onNumChanged(int num) {
    GoldApplication.products.get(index).setCount(num);
  }
}
