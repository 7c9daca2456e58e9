/*
 * ButterKnife binder that finds the submit and write views in the source by id and stores them in
 * the fragment's fields. findRequiredView fails if either id is missing, and unbind sets both
 * fields to null.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.norrarix.R;

public class CreateReceipt$$ViewBinder<T extends CreateReceipt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
        target.submit = finder.castView(view, R.id.submit, "field 'submit'");
        view = finder.findRequiredView(source, R.id.write, "field 'write'");
        target.write = finder.castView(view, R.id.write, "field 'write'");
    }
    @Override
    public void unbind(T target) {
        target.submit = null;
        target.write = null;
    }
}
