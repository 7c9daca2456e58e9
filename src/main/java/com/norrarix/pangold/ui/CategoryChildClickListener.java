/*
 * Handles a tap on one child in a category's grid. It stores that child's class code on the
 * category and shows the child's name in the label. It then puts a down-arrow drawable on the
 * label's right side and hides the grid.
 */
package com.norrarix.pangold.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.view.MyGridView;

class CategoryChildClickListener implements OnItemClickListener {

    private TextView label;

    private CreateTypeFiltBean.CategoriesEntity category;

    private MyGridView grid;

    final CreateShowCounterAct activity;

    CategoryChildClickListener(CreateShowCounterAct activity , TextView label,
                                      CreateTypeFiltBean.CategoriesEntity category, MyGridView grid) {
        this.activity = activity;
        this.label = label;
        this.category = category;
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        category.setStauts(false);
        // The position indexes category.getChilds(), so the grid's adapter must list the children
        // in that same order.
        category.setClassCode(category.getChilds().get(position).getClassCode());
        label.setText(category.getChilds().get(position).getClassName());

        Drawable down = activity.getResources().getDrawable(R.drawable.down);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to its minimum size.
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        label.setCompoundDrawables(null, null, down, null);
        grid.setVisibility(View.GONE);
    }
}
