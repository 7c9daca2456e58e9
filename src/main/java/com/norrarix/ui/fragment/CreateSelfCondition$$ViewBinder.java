/*
 * Binds the six views of the CreateSelfCondition layout into the fragment's fields by id, and
 * nulls them again on unbind. Each view is required, so a missing id makes the finder fail with
 * the quoted field name rather than leave a null field.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.norrarix.R;

public class CreateSelfCondition$$ViewBinder<T extends CreateSelfCondition> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair finds one view in source and casts it to the field's declared type. The quoted
    // text only names the field in the error.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.diyNumber, "field 'diyNumber'");
    target.diyNumber = finder.castView(view, R.id.diyNumber, "field 'diyNumber'");
    view = finder.findRequiredView(source, R.id.etOctet, "field 'etOctet'");
    target.etOctet = finder.castView(view, R.id.etOctet, "field 'etOctet'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
  }

  /**
   * Drops the view references after the view is gone. CreateSelfCondition reaches this through
   * ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.expandableListView = null;
    target.diyNumber = null;
    target.etOctet = null;
    target.gridView = null;
    target.submit = null;
  }
}
