/*
 * Caches the views of one purchased-product row so they are found once per inflated view, and
 * keeps a reference to its owning adapter.
 */
package com.norrarix.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ProductIncomeHolder
{
  TextView name;
  TextView weight;
  TextView rate;
  TextView days;
  TextView invert;
  ImageView state;
  TextView limitDays;
  final ProductIncomeAdapter adapter;

  ProductIncomeHolder(ProductIncomeAdapter adapter)
  {
    this.adapter = adapter;
  }
}
