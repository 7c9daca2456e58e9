/*
 * Binds the hot product list into grid cells through the item_view_inter layout and
 * ItemViewHolder. Each cell shows an image, the remark, the sale price with a unit suffix, a value
 * converted with the stored "mrate" rate, and a flag icon. The list is kept by reference, so
 * callers call notifyDataSetChanged after changing it.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.ShopPageBean.HotproductsEntity;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.PrefsUtils;

import java.util.List;

	class HotproductItemAdapter extends BaseAdapter {
		final CreateGold fragment;
		private List<HotproductsEntity> items;
		/**
		 * The raw List parameter is assigned without checks; elements of another type fail only at
		 * the first items.get with ClassCastException.
		 */
		HotproductItemAdapter(CreateGold outter,List items2) {
			this.fragment=outter;
			this.items = items2;
		}
		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder holder;
			// A null convertView means a new cell: inflate it, look up its child views once and
			// store them in the tag; recycled cells take the stored holder and skip findViewById.
			if (convertView == null) {
				convertView = View.inflate(fragment.getActivity(), R.layout.item_view_inter, null);
				holder = new ItemViewHolder(fragment);
				holder.goldDollarText = (TextView) convertView.findViewById(R.id.tv_goldDollar);
				holder.goldRmbText = (TextView) convertView.findViewById(R.id.tv_goldRmb);
				holder.photoView = (ImageView) convertView.findViewById(R.id.iv_photo);
				holder.descriptionText = (TextView) convertView.findViewById(R.id.descriptionTxt);
				holder.amoyFlagView = (ImageView) convertView.findViewById(R.id.ivIsAmoybrilling);
				convertView.setTag(holder);
			} else {
				holder = (ItemViewHolder) convertView.getTag();
			}
			ImageLoaderUtils.displayImage(items.get(position).getFaceUrl(), holder.photoView);
			// The cast requires getRemark to return a String or null.
			holder.descriptionText.setText((String) items.get(position).getRemark());
			holder.goldDollarText.setText(items.get(position).getSalePrice() + "豪");
			// The rate is read from preferences on every bind and defaults to 0 when "mrate" is
			// absent; it goes with the sale price into CommonUtils.formatGoldValue.
			float gold = PrefsUtils.getFloat2(fragment.getActivity(), "mrate", 0);
			holder.goldRmbText.setText(CommonUtils.formatGoldValue(items.get(position).getSalePrice(), gold));
			// Any nonzero getPriceTz shows the flag. The explicit GONE branch matters because a
			// recycled cell may still show the flag from its previous item.
			if(0!=items.get(position).getPriceTz()){
				holder.amoyFlagView.setVisibility(View.VISIBLE);
			}else{
				holder.amoyFlagView.setVisibility(View.GONE);
			}
			return convertView;
		}
	}
