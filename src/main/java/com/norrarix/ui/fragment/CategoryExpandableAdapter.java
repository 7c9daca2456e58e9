/*
 * Backs an ExpandableListView in which each category is a group row, and each group has exactly
 * one child row holding a grid of its subcategory names. A group row shows the category name on
 * the left and the chosen subcategory name on the right, with an arrow that reflects whether the
 * group is expanded. Tapping a grid cell goes to GroupChildClickListener, which writes the choice
 * back into the category and collapses the group. The category list must be supplied through
 * setCategories; until then the adapter reports no groups.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

//  分类适配器
public class CategoryExpandableAdapter extends BaseExpandableListAdapter {
	/**
	 * Package-visible so that GroupChildClickListener can update the chosen entry. It stays null
	 * until setCategories is called.
	 */
	List<CreateTypeFiltBean.CategoriesEntity> categories;
	/**
	 * Kept so that the child click listener can collapse the group after a pick.
	 */
	ExpandableListView listView;
	private Context context;
	private int index=0;
	private LayoutInflater inflater;
	private CreateSelfCondition condition;

	public CategoryExpandableAdapter(Context context, int index,
			ExpandableListView listView, CreateSelfCondition condition) {
		this.context = context;
		this.index = index;
		this.listView = listView;
		this.condition = condition;
	}

	public void setCategories(List<CreateTypeFiltBean.CategoriesEntity> categories) {
		this.categories = categories;
	}

	/**
	 * Maps each subcategory to its class name and wraps the names in a plain ArrayAdapter. An
	 * empty list gives an empty grid.
	 */
	public ArrayAdapter buildChildAdapter(List<CreateTypeFiltBean.CategoriesEntity.ChildsEntity> list) {
		ArrayList items = new ArrayList();
		for (CreateTypeFiltBean.CategoriesEntity.ChildsEntity entity : list) {
			items.add(entity.getClassName());
			LogUtils.debug("添加" + entity.getClassName());
		}

		return new ArrayAdapter(context, R.layout.fr_create_item_categories,
				R.id.categoryName, items);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return categories.get(groupPosition).getChilds().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// A new view is inflated on every call and convertView is ignored. Each child row
		// therefore gets its own grid and a listener bound to the current groupPosition.
		inflater = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		 convertView = inflater.inflate(com.norrarix.R.layout.fr_view_item,
				null);
		GridView gridView = (GridView) convertView
				.findViewById(com.norrarix.R.id.GridView_toolbar);
		gridView.setAdapter(buildChildAdapter(categories.get(groupPosition)
				.getChilds()));
		gridView.setOnItemClickListener(new GroupChildClickListener(this,
				groupPosition));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		// Each group has a single child, because the whole subcategory grid is one row, so
		// childPosition is always 0.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return categories.get(groupPosition).getClassName();
	}

	@Override
	public int getGroupCount() {
		// Returns 0 while categories is null, so the list draws empty before data arrives.
		return categories == null ? 0 : categories.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GoldApplication application = GoldApplication.getInstance();
		convertView = View.inflate(application,
				com.norrarix.R.layout.fr_parentgroup_item, null);
		TextView right = (TextView) convertView
				.findViewById(com.norrarix.R.id.tvRight);
		TextView left = (TextView) convertView
				.findViewById(com.norrarix.R.id.tvleft);
		right.setText(categories.get(groupPosition).getClassFname());
		left.setText(categories.get(groupPosition).getClassName());

		hasStableIds();
		// An expanded group gets the up arrow and a collapsed group gets the shape_skcj drawable.
		// The bounds are set in both cases because compound drawables need them in order to draw.
		if (isExpanded) {
			Drawable drawablel = context.getResources().getDrawable(
					R.drawable.up);
			drawablel.setBounds(0, 0, drawablel.getMinimumWidth(),
					drawablel.getMinimumHeight());
			right.setCompoundDrawables(null, null, drawablel, null);
		} else {
			Drawable drawablel = context.getResources().getDrawable(
					R.drawable.shape_skcj);
			drawablel.setBounds(0, 0, drawablel.getMinimumWidth(),
					drawablel.getMinimumHeight());
			right.setCompoundDrawables(null, null, drawablel, null);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {

		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {

		return true;
	}
}
