/*
 * ButterKnife binder that finds the required back view in the given source and stores it in the
 * target's back field, then sets that field to null on unbind.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.norrarix.R;

public class CreateCommentShow$$ViewBinder<T extends CreateCommentShow> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, if R.id.back is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
  }

  @Override public void unbind(T target) {
    target.back = null;
  }
}
