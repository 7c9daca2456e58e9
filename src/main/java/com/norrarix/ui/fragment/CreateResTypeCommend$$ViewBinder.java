/*
 * ButterKnife binder that finds the required gv_gridView view in the source and stores it in
 * gvGridView, failing if the id is missing; unbind sets the field back to null.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.norrarix.R;

public class CreateResTypeCommend$$ViewBinder<T extends CreateResTypeCommend> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gv_gridView, "field 'gvGridView'");
        target.gvGridView = finder.castView(view, R.id.gv_gridView, "field 'gvGridView'");
    }
    @Override
    public void unbind(T target) {
        target.gvGridView = null;
    }
}
