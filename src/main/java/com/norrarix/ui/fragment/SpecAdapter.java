/*
 * Grid adapter over the fragment's comments list of spec groups. Each spec name is drawn with one
 * background when its select flag is 1 and with another background otherwise.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;

class SpecAdapter extends BaseAdapter{
     final CreateCommoditydedails commodity;

     SpecAdapter(CreateCommoditydedails commoditydedails) {
        commodity = commoditydedails;
    }

    @Override
    public int getCount() {
        // The fragment's list is read live, so a changed list shows up after notifyDataSetChanged;
        // a null list counts as empty.
        return commodity.comments == null ?  0 : commodity.comments.size();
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
        // A fresh view is inflated for every position, and convertView is not reused.
        View view = View.inflate(commodity.getActivity(), R.layout.fr_create_item_categories, null);
        TextView tvGroupName = (TextView) view.findViewById(R.id.categoryName);
        tvGroupName.setText(commodity.comments.get(position).getSpecName());
        if (commodity.comments.get(position).getSelect()==1) {
            tvGroupName.setBackgroundResource(R.drawable.shape9);
        } else {
            tvGroupName.setBackgroundResource(R.drawable.shape8);
        }
        return view;
    }
}
