/*
 * Handles picking a subcategory in an expanded CategoryListAdapter row. It records the
 * subcategory's class code on the parent category, shows its name in the row's right-hand text,
 * switches the arrow to down and hides the grid.
 */
package com.norrarix.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.view.MyGridView;

// 子分类点击
class ChildItemClickListener implements AdapterView.OnItemClickListener {
	private TextView textView;
	final CreateShowCounter counter;
	private CreateTypeFiltBean.CategoriesEntity category;
	private MyGridView grid;

	ChildItemClickListener(CreateShowCounter showCounter, TextView textview,
			CreateTypeFiltBean.CategoriesEntity categoriesentity, MyGridView mygridview) {
		counter = showCounter;
		textView = textview;
		category = categoriesentity;
		grid = mygridview;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		// Clearing the status flag keeps the row collapsed when CategoryListAdapter redraws it.
		category.setStauts(false);
		// Overwriting the parent's class code makes it the value that SearchClickListener later
		// collects into its query.
		category.setClassCode(((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) category
				.getChilds().get(i)).getClassCode());
		textView.setText(((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) category
				.getChilds().get(i)).getClassName());
		Drawable drawable = counter.getResources()
				.getDrawable(R.drawable.down);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		textView.setCompoundDrawables(null, null, drawable, null);
		grid.setVisibility(View.GONE);
	}
}
