/*
 * Click handler for a section's "more" label; it starts MoreBjActivity with the owning
 * PanListAdapter's context.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.pangold.ui.MoreBjActivity;

class MoreBjClickListener implements View.OnClickListener {
  final PanListAdapter adapter;

  MoreBjClickListener(PanListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    MoreBjActivity.start(adapter.context);
  }
}
