/*
 * Handles the search button by rebuilding the activity's history from the selected categories'
 * class codes. It then joins the codes into one comma-separated query and hands it to the fragment
 * at index 3 before switching to that fragment.
 */
package com.norrarix.pangold.ui;

import android.view.View;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean.CategoriesEntity;
import com.norrarix.ui.fragment.CreateResTypeCommend;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

class SearchClickListener implements View.OnClickListener {
	final CreateShowCounterAct act;

	SearchClickListener(CreateShowCounterAct act) {
		this.act = act;
	}

	@Override
	public void onClick(View v) {
		act.history.clear();
		for (CategoriesEntity entity : act.categories) {
			act.history.add(entity.getClassCode());
		}
		IParams params = new IParams();
		IParams params1 = new IParams();
		IParams params2 = new IParams();

		StringBuffer sb = new StringBuffer();
		for (String s : act.history) {
			// Codes of exactly two characters are left out of the query; for the codes A1B, 12 and
			// C3D the query becomes "A1B,C3D".
			if (s.length() != 2) {
				if (sb.toString().equals("")) {
					sb.append(s);
				} else {
					sb.append("," + s);
					
				}
			}

		}
	

		
		params.put("queryClass", sb.toString().trim());
		params.put("referraFlag", 1);

		params1.put("queryClass", sb.toString().trim());
		params1.put("orderCol", "Sales");

		params2.put("queryClass", sb.toString().trim());
		params2.put("orderCol", "Price");
		// A query ending in "=" counts as no search condition, so only a prompt is shown and the
		// filter panel is hidden.
		if (sb.toString().endsWith("=")) {
			ToastUtils.showToast("请选择搜索条件");
			act.filterLayout.setVisibility(View.GONE);
		} else {
			act.filterLayout.setVisibility(View.GONE);

			((CreateResTypeCommend) act.fragments.get(3)).setParams(params);
			// The fragment switched to here is the one that just received params at index 3, so it
			// shows results for the new query.
			FragmentUtils.switchFragment2(3, act.fragments,
					act.getSupportFragmentManager(), R.id.fl_search);

					
		}

	}

}
