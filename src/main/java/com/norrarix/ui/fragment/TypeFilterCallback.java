/*
 * After the category filter request returns, closes the dialog. For a non-null bean, it opens a
 * CreateSelfCondition fragment in fr_main built from the bean's categories list; a null bean does
 * nothing more.
 */
package com.norrarix.ui.fragment;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

import java.util.List;

/**
 * 分类筛选回调
 */
class TypeFilterCallback implements ResultListener {

    TypeFilterCallback(CreateDiyselfdomHome selfdomHome) {
        home = selfdomHome;
    }
    final CreateDiyselfdomHome home;

    @Override
    public void onResult(HttpResult result) {
        home.dismissDialog();
        CreateTypeFiltBean typeFiltBean = (CreateTypeFiltBean) result.data;
       if(typeFiltBean!=null){
           List<CreateTypeFiltBean.CategoriesEntity> categoriesEntities = typeFiltBean.getCategories();
           FragmentUtils.addFragment(R.id.fr_main, new CreateSelfCondition(categoriesEntities));
       }
    }
}
