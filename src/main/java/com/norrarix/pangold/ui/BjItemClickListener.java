/*
 * Opens the gold detail screen for a tapped row: the row position indexes the fragment's beans
 * list, that item is cast to PanBean, and its id is passed on as text.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.widget.AdapterView;

import com.norrarix.pangold.engine.PanBean;
import com.norrarix.ui.fragment.TaoGoldDetail;

class BjItemClickListener implements AdapterView.OnItemClickListener{
	final Bjfragment fragment;

	BjItemClickListener(Bjfragment fr) {
		fragment = fr;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TaoGoldDetail.start(fragment.getActivity(),
				((PanBean) fragment.beans.get(position)).getId() + "");
	
	}

}
