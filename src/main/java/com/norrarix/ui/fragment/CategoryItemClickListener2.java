/*
 * Handles a tap on a subcategory cell in the condition fragment. It shows the tapped subcategory's
 * name, marks it as the only checked entry, refreshes the child grid and loads the subcategory's
 * picture into the top image view.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.bean.CreateTypeFiltBean;

// 选中子分类并刷新图片
class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {
	final CreateSelfCondition condition;

	CategoryItemClickListener2(CreateSelfCondition createSelfCondition) {
		condition = createSelfCondition;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		// The name is looked up under the first category only, so position i must index that
		// category's childs list.
		condition.tvYsName.setText(((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) ((CreateTypeFiltBean.CategoriesEntity) condition.categories.get(0)).getChilds().get(i)).getClassName());
		// Single selection: the tapped index gets ischeck 1 and every other entry gets 0. For
		// example, tapping index 2 of 4 gives 0,0,1,0.
		for (int j = 0; j < condition.childs.size(); j++) {
			if (j == i) {
				((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) condition.childs.get(j)).setIscheck(1);
			} else {
				((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) condition.childs.get(j)).setIscheck(0);
			}
		}

		condition.childAdapter.notifyDataSetChanged();
		ImageLoaderUtils.displayImage(((CreateTypeFiltBean.CategoriesEntity.ChildsEntity) ((CreateTypeFiltBean.CategoriesEntity) condition.categories.get(0)).getChilds().get(i)).getPicUrl(), condition.ivTop, condition.getActivity());
	}
}
