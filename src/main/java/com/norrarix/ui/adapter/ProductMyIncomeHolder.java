/*
 * Caches the four text views of one income row, and keeps a reference to its owning adapter.
 */
package com.norrarix.ui.adapter;

import android.widget.TextView;

class ProductMyIncomeHolder
{
  TextView limitDays;
  TextView name;
  TextView note;
  TextView income;
  final ProductMyIncomeAdapter adapter;

  ProductMyIncomeHolder(ProductMyIncomeAdapter adapter)
  {
    this.adapter = adapter;
  }
}
