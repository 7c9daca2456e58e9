/*
 * Binds the international item list into grid cells with the same item_view_inter layout and
 * ItemViewHolder used by HotproductItemAdapter. Each cell shows the image, remark, sale price with
 * a unit suffix, a converted value from the stored "mrate" rate, and a flag. Changes to the
 * referenced list appear only after notifyDataSetChanged.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.ShopPageBean.InternationalEntity;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.PrefsUtils;

import java.util.List;

class InternationalItemAdapter extends BaseAdapter {
		final CreateGold fragment;
		private List<InternationalEntity> items;
		/**
		 * The raw List is stored unchecked; a wrong element type surfaces as ClassCastException on
		 * the first items.get.
		 */
		InternationalItemAdapter(CreateGold outter,List items2) {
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
			// The view lookups happen only when a new cell is inflated; a recycled convertView
			// brings its holder back through getTag.
			if (convertView == null) {
				convertView = View.inflate(fragment.getActivity(), R.layout.item_view_inter, null);
				holder = new ItemViewHolder(fragment);
				holder.photoView = (ImageView) convertView.findViewById(R.id.iv_photo);
				holder.goldDollarText = (TextView) convertView.findViewById(R.id.tv_goldDollar);
				holder.goldRmbText = (TextView) convertView.findViewById(R.id.tv_goldRmb);
				holder.descriptionText = (TextView) convertView.findViewById(R.id.descriptionTxt);
				holder.amoyFlagView = (ImageView) convertView.findViewById(R.id.ivIsAmoybrilling);
				convertView.setTag(holder);
			} else {
				holder = (ItemViewHolder) convertView.getTag();
			}
			ImageLoaderUtils.displayImage(items.get(position).getFaceUrl(), holder.photoView);
			// getRemark must return a String or null for this cast to succeed.
			holder.descriptionText.setText((String) items.get(position).getRemark());
			holder.goldDollarText.setText(items.get(position).getSalePrice() + "豪");
			// The rate is re-read from preferences for each cell, with 0 when "mrate" is missing,
			// and combined with the sale price by CommonUtils.formatGoldValue.
			float gold = PrefsUtils.getFloat2(fragment.getActivity(), "mrate", 0);
			holder.goldRmbText.setText(CommonUtils.formatGoldValue(items.get(position).getSalePrice(), gold));
			// A nonzero getPriceTz shows the flag, and zero hides it with GONE; both branches are
			// needed so a recycled cell never keeps its previous item's flag.
			if(0!=items.get(position).getPriceTz()){
				holder.amoyFlagView.setVisibility(View.VISIBLE);
			}else{
				holder.amoyFlagView.setVisibility(View.GONE);
			}
			return convertView;
		}
	}
