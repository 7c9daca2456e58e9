/*
 * Expands a tapped category row in place: it swaps the row's arrow for the up drawable, shows its
 * child grid with the fade animation and marks the category's status true.
 */
package com.norrarix.pangold.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.view.MyGridView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final CreateShowCounterAct activity;

    CategoryItemClickListener(CreateShowCounterAct act) {
        activity = act;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        CreateTypeFiltBean.CategoriesEntity categoriesEntity = (CreateTypeFiltBean.CategoriesEntity) activity.categories
                .get(i);
        MyGridView myGridView = (MyGridView) view.findViewById(R.id.myGridView);
        TextView textView = (TextView) view.findViewById(R.id.tvRight);
        Drawable drawable = activity.getResources().getDrawable(R.drawable.up);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set from its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        myGridView.setVisibility(View.VISIBLE);
        myGridView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_run));
        // The flag makes CategoryAdapter keep the grid shown with the up arrow when the row is
        // rebuilt; nothing in this listener sets it back to false.
        categoriesEntity.setStauts(true);
    }
}
