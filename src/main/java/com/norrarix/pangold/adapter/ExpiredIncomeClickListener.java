/*
 * Click handler for the rows of expired incomes; like the handler for active rows, it opens the
 * product income detail screen, keyed by the bean's id converted to a string.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.pangold.engine.ISjBean;
import com.norrarix.ui.fr_activity.ProductInComeDetailActivity;

class ExpiredIncomeClickListener implements View.OnClickListener {
  final IncomeAdapter adapter;
  final ISjBean bean;

  ExpiredIncomeClickListener(IncomeAdapter adapter, ISjBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public void onClick(View v) {
    ProductInComeDetailActivity.launch(adapter.context, bean.getId() + "");

  }
}
