/*
 * Turns the filter panel's choices into a search. It copies every category's class code into
 * selectedItems and joins the codes into a comma-separated queryClass. It then hides the filter
 * panel. Unless the joined text ends with an equals sign, it also passes the first parameter set
 * to fragment 3 and switches the search container to that fragment.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

import java.util.Iterator;

// 搜索
class SearchClickListener implements View.OnClickListener {
	final CreateShowCounter counter;

	SearchClickListener(CreateShowCounter showCounter) {
		counter = showCounter;
	}

	@Override
	public void onClick(View view) {
		counter.selectedItems.clear();
		CreateTypeFiltBean.CategoriesEntity categoriesentity;
		// The loop body reads each category and the update clause adds its code. selectedItems
		// therefore ends with one code per category, in list order.
		for (Iterator iterator = counter.categories.iterator(); iterator.hasNext(); counter.selectedItems.add(categoriesentity.getClassCode())) {
			categoriesentity = (CreateTypeFiltBean.CategoriesEntity) iterator.next();
		}

		IParams iparams = new IParams();
		IParams iparams1 = new IParams();
		IParams iparams2 = new IParams();
		StringBuffer stringbuffer = new StringBuffer();
		Iterator iterator1 = counter.selectedItems.iterator();
		do {
			if (!iterator1.hasNext()) {
				break;
			}
			String s = (String) iterator1.next();
			// Codes of exactly two characters are left out, and commas go only between kept codes.
			// For example, the codes A1, 0301 and 0402 give 0301,0402.
			if (s.length() != 2) {
				if (stringbuffer.toString().equals("")) {
					stringbuffer.append(s);
				} else {
					stringbuffer.append((new StringBuilder()).append(",").append(s).toString());
				}
			}
		} while (true);
		iparams.put("queryClass", stringbuffer.toString().trim());
		iparams.put("referraFlag", 1);
		iparams1.put("queryClass", stringbuffer.toString().trim());
		iparams1.put("orderCol", "Sales");
		iparams2.put("queryClass", stringbuffer.toString().trim());
		iparams2.put("orderCol", "Price");
		if (stringbuffer.toString().endsWith("=")) {
			ToastUtils.showToast("请选择搜索条件");
			counter.rlFilter.setVisibility(View.GONE);
		} else {
			counter.rlFilter.setVisibility(View.GONE);
			((CreateResTypeCommend)counter.fragments.get(3)).setParams(iparams);
			FragmentUtils.switchFragment2(3, counter.fragments, counter.getActivity().getSupportFragmentManager(), R.id.fl_search);
		}
	}
}
