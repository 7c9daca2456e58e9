/*
 * ButterKnife binder that finds the required web view and back button in the given source, stores
 * them in the target's wvDetails and back fields, and sets both to null on unbind.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.norrarix.R;

public class CreateCommodityDetailsHome$$ViewBinder<T extends CreateCommodityDetailsHome> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails, quoting its field description, if the id is missing. castView
    // then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.wv_details, "field 'wvDetails'");
    target.wvDetails = finder.castView(view, R.id.wv_details, "field 'wvDetails'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
  }

  @Override public void unbind(T target) {
    target.wvDetails = null;
    target.back = null;
  }
}
