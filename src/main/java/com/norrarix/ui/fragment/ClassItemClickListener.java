/*
 * On a tap in the condition fragment's class grid, it shows the chosen child's name in the weight
 * text view, stores its class code in extraCodes and hides the grid.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.norrarix.bean.CreateTypeFiltBean;

import java.util.List;

// 子分类点击，更新名称与编码
class ClassItemClickListener implements AdapterView.OnItemClickListener {
	final CreateSelfCondition condition;
	/**
	 * The list the grid was built from, so tapped positions index it directly.
	 */
	final List childList;

	ClassItemClickListener(CreateSelfCondition createSelfCondition, List list) {
		condition = createSelfCondition;
		childList = list;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		condition.tvWeight.setText(((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) childList.get(i)).getClassName());
		condition.extraCodes = ((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) childList.get(i)).getClassCode();
		condition.czGridView.setVisibility(View.GONE);
	}
}
