/*
 * Expands a category row when it is tapped. It looks up the category at the tapped position,
 * switches the row's right-hand arrow to the up icon, shows the row's nested grid with a fade
 * animation and marks the category as open.
 */
package com.norrarix.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.view.MyGridView;

// 展开分类
class CategoryExpandListener implements AdapterView.OnItemClickListener {
	final CreateShowCounter counter;

	CategoryExpandListener(CreateShowCounter showCounter) {
		counter = showCounter;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		CreateTypeFiltBean.CategoriesEntity categoriesentity = (CreateTypeFiltBean.CategoriesEntity) counter.categories.get(i);
		MyGridView mygridview = (MyGridView) view.findViewById(R.id.myGridView);
		TextView textview = (TextView) view.findViewById(R.id.tvRight);
		Drawable drawable = counter.getResources().getDrawable(R.drawable.up);
		// Compound drawables draw nothing until their bounds are set, so the bounds are sized to
		// the drawable's minimum size.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		textview.setCompoundDrawables(null, null, drawable, null);
		mygridview.setVisibility(View.VISIBLE);
		mygridview.startAnimation(AnimationUtils.loadAnimation(counter.getContext(), R.anim.fade_run));
		// The open flag lets CategoryListAdapter draw this row expanded again when its view is
		// rebuilt.
		categoriesentity.setStauts(true);
	}
}
