/*
 * Binds the DIY course page's back button by resource id and clears it on unbind; a missing or
 * mistyped view fails at bind time.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.norrarix.R;

public class CreateDiyCourse$$ViewBinder<T extends CreateDiyCourse> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
  }

  @Override public void unbind(T target) {
    target.back = null;
  }
}
