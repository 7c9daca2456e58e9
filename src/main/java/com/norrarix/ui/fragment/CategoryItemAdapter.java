/*
 * Feeds the category popup grid from the categoriesList reached through holder.fragment, producing
 * one inflated cell per category that shows its class name.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;

class CategoryItemAdapter extends BaseAdapter{
	final CategoryPopupHolder holder;
	final CreateGold fragment;
	CategoryItemAdapter(CategoryPopupHolder h,CreateGold outter){
		this.holder=h;
		this.fragment=outter;
	}
	@Override
	public int getCount() {
		// A null or empty list yields a count of 0, so the grid draws nothing and never asks
		// getView for a position.
		return holder.fragment.categoriesList != null && holder.fragment.categoriesList.size() != 0 ? holder.fragment.categoriesList.size() : 0;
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
		// A fresh cell is inflated on every call and convertView is ignored, so each bind costs
		// one layout inflation.
		convertView = View.inflate(holder.fragment.getContext(), R.layout.fr_create_item_categories, null);
		TextView tv = (TextView) convertView.findViewById(R.id.categoryName);
		tv.setText(holder.fragment.categoriesList.get(position).getClassName());
		return convertView;
	}
}
