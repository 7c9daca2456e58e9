/*
 * Binds seven views of GivenRedBagActivity to its fields by resource id, and clears those fields
 * again in unbind.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

import com.norrarix.R;

public class GivenRedBagActivity$$ViewBinder<T extends com.norrarix.ui.imactivity.GivenRedBagActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted field name is
        // used in that error. castView then casts the view to the type of the target field.
        view = finder.findRequiredView(source, R.id.mIcn, "field 'mIcn'");
        target.mIcn = finder.castView(view, R.id.mIcn, "field 'mIcn'");
        view = finder.findRequiredView(source, R.id.tv_Name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_Name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.showNum, "field 'showNum'");
        target.showNum = finder.castView(view, R.id.showNum, "field 'showNum'");
        view = finder.findRequiredView(source, R.id.goldNumber, "field 'goldNumber'");
        target.goldNumber = finder.castView(view, R.id.goldNumber, "field 'goldNumber'");
        view = finder.findRequiredView(source, R.id.goldSum, "field 'goldSum'");
        target.goldSum = finder.castView(view, R.id.goldSum, "field 'goldSum'");
        view = finder.findRequiredView(source, R.id.gainRed, "field 'gainRed'");
        target.gainRed = finder.castView(view, R.id.gainRed, "field 'gainRed'");
    }

    @Override
    public void unbind(T target) {
        target.mIcn = null;
        target.tvName = null;
        target.tvDesc = null;
        target.showNum = null;
        target.goldNumber = null;
        target.goldSum = null;
        target.gainRed = null;
    }
}
