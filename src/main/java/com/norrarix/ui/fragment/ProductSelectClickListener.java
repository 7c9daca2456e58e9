/*
 * Handles taps in the CreateResTypeCommend product grid. With showType 1 it toggles the tapped
 * product in or out of the shared GoldApplication.products list, capped at fragment.maxCount. Any
 * other showType loads the tapped product's detail.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.norrarix.global.GoldApplication;
import com.norrarix.ui.adapter.ProductSelectAdapter;
import com.norrarix.utils.ToastUtils;

class ProductSelectClickListener implements OnItemClickListener{
	final CreateResTypeCommend fragment;
	final ProductSelectAdapter adapter;
	ProductSelectClickListener(CreateResTypeCommend outter,ProductSelectAdapter ps){
		this.fragment=outter;
		this.adapter=ps;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (fragment.showType == 1) {//单选或多选
			// Type 1 and type 0 both mean unselected and take the same path: a full shared list
			// shows the limit toast; otherwise the item is marked type 2, added, and the grid
			// refreshed.
			if(fragment.products.get(position).getType() == 1){
				if(GoldApplication.products.size() >= fragment.maxCount){
					ToastUtils.showToast("最多可选择" + fragment.maxCount + "个");
				}else{
					fragment.products.get(position).setType(2);
					GoldApplication.products.add(fragment.products.get(position));
					adapter.notifyDataSetChanged();
				}
			}else if(fragment.products.get(position).getType() == 0){
				if(GoldApplication.products.size() >= fragment.maxCount){
					ToastUtils.showToast("最多可选择" + fragment.maxCount + "个");
				}else{
					fragment.products.get(position).setType(2);
					GoldApplication.products.add(fragment.products.get(position));
					adapter.notifyDataSetChanged();
				}
			}else{
				// Any other type counts as selected and reverts to type 1 before removal. For
				// example, with maxCount 3 and three items chosen, tapping a fourth shows the
				// toast, while tapping a chosen one frees a slot.
				fragment.products.get(position).setType(1);
				GoldApplication.products.remove(fragment.products.get(position));
				adapter.notifyDataSetChanged();
			}
		} else {
			fragment.loadItemDetail(fragment.products.get(position).getId());
		}
	}
}
