/*
 * Adapter for a fixed grid of nine cells. Positions 0 and 4 are text cells of view type 0, each
 * with its own layout, and every other position is a detail cell of view type 1. getView inflates
 * layouts without binding any data.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;

class HuoDongGridAdapter extends BaseAdapter {
	final TaoMyHuoDong huodong;
	HuoDongGridAdapter(TaoMyHuoDong huodong)
	{
		this.huodong = huodong;
	}
	@Override
	public int getCount() {
		return 9;
	}

	@Override
	public Object getItem(int position) {
		// Text cells carry no item and return null; every other position returns its own index,
		// boxed as an Integer.
		if (position == 0 || position == 4) {
			return null;
		} else if (position < 4)
		{
			return position;
		}else {
			return position;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0 || position == 4) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		// A fresh layout is inflated on each call, and the view type only selects which layout to
		// use.
		int type = getItemViewType(position);
		if (type == 0) {
			if (position == 0) {
				convertview = View.inflate(GoldApplication.getInstance(),
						R.layout.tao_main_hd_textitem, null);
			} else {
				convertview = View.inflate(GoldApplication.getInstance(),
						R.layout.tao_main_hd_textitem1, null);
			}
		} else {
			convertview = View.inflate(GoldApplication.getInstance(),
					R.layout.tao_main_hd_detail, null);
		}
		return convertview;
	}
	@Override
	public int getViewTypeCount() {
		// BaseAdapter reports 1 view type by default, so this returns 2, which covers the types 0
		// and 1 that getItemViewType gives.
		int baseTypeCount = super.getViewTypeCount();
		return baseTypeCount + 1;
	}
}
