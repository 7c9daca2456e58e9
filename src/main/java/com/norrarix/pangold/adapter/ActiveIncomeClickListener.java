/*
 * Click handler for the row of an income that has not yet expired; it opens the product income
 * detail screen for the bean's id, passed as a string.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.pangold.engine.ISjBean;
import com.norrarix.ui.fr_activity.ProductInComeDetailActivity;

class ActiveIncomeClickListener implements View.OnClickListener {
  final IncomeAdapter adapter;
  final ISjBean bean;

  ActiveIncomeClickListener(IncomeAdapter adapter, ISjBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public void onClick(View v) {
    ProductInComeDetailActivity.launch(adapter.context, bean.getId() + "");
  }
}
