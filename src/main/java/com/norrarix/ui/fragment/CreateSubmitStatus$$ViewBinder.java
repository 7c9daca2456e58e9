/*
 * Fills the six view fields of a CreateSubmitStatus page from a view hierarchy and later clears
 * them. bind looks up each id in source and casts the view to the field's declared type. unbind
 * sets the same six fields back to null so the page no longer holds its views.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.norrarix.R;

public class CreateSubmitStatus$$ViewBinder<T extends CreateSubmitStatus> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error; castView uses the same text if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.userPhone, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.userPhone, "field 'userPhone'");
    view = finder.findRequiredView(source, R.id.userAddress, "field 'userAddress'");
    target.userAddress = finder.castView(view, R.id.userAddress, "field 'userAddress'");
    view = finder.findRequiredView(source, R.id.ackHome, "field 'ackHome'");
    target.ackHome = finder.castView(view, R.id.ackHome, "field 'ackHome'");
    view = finder.findRequiredView(source, R.id.tv_see, "field 'see'");
    target.see = finder.castView(view, R.id.tv_see, "field 'see'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
  }

  @Override public void unbind(T target) {
    target.userName = null;
    target.userPhone = null;
    target.userAddress = null;
    target.ackHome = null;
    target.see = null;
    target.back = null;
  }
}
