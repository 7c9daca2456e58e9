/*
 * Builds the filter list rows of CreateShowCounter from its categories field. Each row shows the
 * category name and the current pick, and it holds a nested grid of subcategories. A row's open or
 * closed state comes from the category's status flag, which CategoryExpandListener sets and
 * ChildItemClickListener clears. Rebuilt views therefore keep the expansion the user chose.
 */
package com.norrarix.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.view.MyGridView;

// 分类列表适配器
class CategoryListAdapter extends BaseAdapter {
	final CreateShowCounter counter;

	CategoryListAdapter(CreateShowCounter showCounter) {
		super();
		counter = showCounter;
	}

	@Override
	public int getCount() {
		// categories must be set before the adapter is attached, or this call fails.
		return counter.categories.size();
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
		// Views are inflated new each time instead of being recycled, so the listeners always bind
		// to the category at this position.
		View view1 = View.inflate(counter.getContext(), R.layout.fr_createtypekind_item, null);
		TextView textview = (TextView) view1.findViewById(R.id.tvleft);
		TextView textview1 = (TextView) view1.findViewById(R.id.tvRight);
		CreateTypeFiltBean.CategoriesEntity categoriesentity = (CreateTypeFiltBean.CategoriesEntity) counter.categories.get(i);
		MyGridView mygridview = (MyGridView) view1.findViewById(R.id.myGridView);
		mygridview.setOnItemClickListener(new ChildItemClickListener(counter, textview1, categoriesentity, mygridview));
		mygridview.setAdapter(new ChildCategoryAdapter(this, categoriesentity));
		// A closed row gets the down arrow and a hidden grid. An open row gets the up arrow and
		// leaves the grid at its default visibility.
		if (!categoriesentity.getStauts()) {
			Drawable drawable = counter.getResources().getDrawable(R.drawable.down);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			textview1.setCompoundDrawables(null, null, drawable, null);
			mygridview.setVisibility(View.GONE);
		} else {
			Drawable drawable1 = counter.getResources().getDrawable(R.drawable.up);
			drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
			textview1.setCompoundDrawables(null, null, drawable1, null);
		}
		textview.setText(categoriesentity.getClassName());
		textview1.setText(categoriesentity.getClassFname());
		return view1;
	}
}
