/*
 * Builds the expandable category rows for CreateShowCounterAct.categories. Each row shows the
 * category's two names and an arrow, plus a child grid filled by CategoryAdapter2 and wired to a
 * CategoryChildClickListener. The category's status flag, which CategoryItemClickListener sets,
 * decides whether the grid is shown.
 */
package com.norrarix.pangold.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.view.MyGridView;

class CategoryAdapter extends BaseAdapter {
    final CreateShowCounterAct activity;

    CategoryAdapter(CreateShowCounterAct act) {
        activity = act;
    }

    @Override
    public int getCount() {
        return activity.categories.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // A fresh row is inflated on every call with no recycling, so each row's grid adapter and
        // listener always match its own category.
        View item = View.inflate(activity, R.layout.fr_createtypekind_item, null);
        TextView leftView = (TextView) item.findViewById(R.id.tvleft);
        TextView rightView = (TextView) item.findViewById(R.id.tvRight);
        CreateTypeFiltBean.CategoriesEntity category = (CreateTypeFiltBean.CategoriesEntity) activity.categories.get(i);
        MyGridView grid = (MyGridView) item.findViewById(R.id.myGridView);
        grid.setOnItemClickListener(new CategoryChildClickListener(activity, rightView, category, grid));
        grid.setAdapter(new CategoryAdapter2(this, category));
        // A false flag shows the down arrow and removes the grid from the layout with GONE; a true
        // flag shows the up arrow.
        if (!category.getStauts()) {
            Drawable down = activity.getResources().getDrawable(R.drawable.down);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // first from its minimum size.
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
            rightView.setCompoundDrawables(null, null, down, null);
            grid.setVisibility(View.GONE);
        } else {
            Drawable up = activity.getResources().getDrawable(R.drawable.up);
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            rightView.setCompoundDrawables(null, null, up, null);
        }
        leftView.setText(category.getClassName());
        rightView.setText(category.getClassFname());
        return item;
    }
}
