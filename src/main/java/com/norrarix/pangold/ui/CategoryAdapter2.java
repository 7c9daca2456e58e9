/*
 * Lists the child categories of one category entity as rows of text, each showing a child's class
 * name. The child list is read again on every call, so the row count and labels follow whatever
 * the entity holds at that moment.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;

class CategoryAdapter2 extends BaseAdapter {
	final CategoryAdapter host;

	final CreateTypeFiltBean.CategoriesEntity category;

	CategoryAdapter2(CategoryAdapter _father, CreateTypeFiltBean.CategoriesEntity category) {
		this.host = _father;
		this.category = category;
	}

	@Override
	public int getCount() {
		// The child list must not be null; an empty list yields no rows.
		return category.getChilds().size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, using the host adapter's activity as the context,
		// so nothing carries over from a recycled view.
		View view = View.inflate(host.activity, R.layout.fr_create_item_categories, null);
		TextView name = (TextView) view.findViewById(R.id.categoryName);
		name.setText(category.getChilds().get(position).getClassName());

		return view;
	}
}
