/*
 * Receives the parsed category response. On a non-null bean whose status is Success, it stores the
 * categories in CreateShowCounter, shows the filter panel and asks the counter to build the filter
 * list.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

// 获取类别数据
class CategoryResultCallback implements ResultListener {
	final CreateShowCounter counter;

	CategoryResultCallback(CreateShowCounter showCounter) {
		counter = showCounter;
	}

	@Override
	public void onResult(HttpResult httpresult) {
		CreateTypeFiltBean createtypefiltbean = (CreateTypeFiltBean) httpresult.data;
		if (createtypefiltbean != null && "Success".equals(createtypefiltbean.getStatus())) {
			counter.categories = createtypefiltbean.getCategories();
			counter.rlFilter.setVisibility(View.VISIBLE);
			counter.setupFilterList();
			return;
		} else {
			ToastUtils.showToast("");
			return;
		}
	}
}
