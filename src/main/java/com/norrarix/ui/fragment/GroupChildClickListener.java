/*
 * Handles a tap in a group's subcategory grid inside CategoryExpandableAdapter. The chosen child's
 * name becomes the category's displayed Fname and its class code is stored through setChecked. The
 * list is then redrawn and the group is collapsed.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.norrarix.bean.CreateTypeFiltBean;

class GroupChildClickListener implements AdapterView.OnItemClickListener {

	final CategoryExpandableAdapter adapter;
	/**
	 * Captured when the child view is built, so it names the group whose grid was tapped.
	 */
	int groupPosition = 0;

	public GroupChildClickListener(CategoryExpandableAdapter adapter,
			int position) {
		this.adapter = adapter;
		this.groupPosition = position;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		adapter.categories
				.get(groupPosition)
				.setClassFname(
						((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) adapter.categories.get(groupPosition).getChilds()
								.get(position)).getClassName());
		adapter.categories
				.get(groupPosition)
				.setChecked(
						((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) adapter.categories.get(groupPosition).getChilds()
								.get(position)).getClassCode());
		adapter.notifyDataSetInvalidated();
		adapter.listView.collapseGroup(groupPosition);
	}

}
