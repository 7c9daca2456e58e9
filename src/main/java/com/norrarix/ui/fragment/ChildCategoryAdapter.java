/*
 * Fills the nested subcategory grid of one CategoryListAdapter row. It creates one text cell per
 * child of the given category, showing that child's class name.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;

// 二级分类适配器
class ChildCategoryAdapter extends BaseAdapter {
	/**
	 * Held so that the adapter can reach the CreateShowCounter context used for inflation.
	 */
	final CategoryListAdapter parentAdapter;
	final CreateTypeFiltBean.CategoriesEntity category;

	ChildCategoryAdapter(CategoryListAdapter categorylistadapter, CreateTypeFiltBean.CategoriesEntity categoriesentity) {
		super();
		parentAdapter = categorylistadapter;
		category = categoriesentity;
	}

	@Override
	public int getCount() {
		// The count follows the category's childs list, which must not be null.
		return category.getChilds().size();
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
		// Each cell is inflated new, and convertView is not reused.
		View view1 = View.inflate(parentAdapter.counter.getContext(), R.layout.fr_create_item_categories, null);
		((TextView) view1.findViewById(R.id.categoryName)).setText(((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) category.getChilds().get(i)).getClassName());
		return view1;
	}
}
