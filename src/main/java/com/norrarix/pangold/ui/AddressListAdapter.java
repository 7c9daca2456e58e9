/*
 * Supplies rows for the address list from ChooseAddActivity.addresses and reuses each row's child
 * views through an AddressViewHolder stored as the view tag. Every bind sets the receiver name,
 * the phone and the joined address text. It also attaches fresh AddressButtonListener instances
 * for the row position and shows or hides the default-address icon.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AddressBean;
import com.norrarix.global.GoldApplication;

class AddressListAdapter extends BaseAdapter {
    final ChooseAddActivity activity;

    AddressListAdapter(ChooseAddActivity act) {
        activity = act;
    }

    @Override
    public int getCount() {
        // The activity's list is read on every call, so it must be non-null while this adapter is
        // attached; ChooseAddResultHandler sets the list just before it creates the adapter.
        return activity.addresses.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        View v = view;
        AddressViewHolder holder = null;
        // A null convertView means there is no row to recycle, so the layout is inflated with the
        // application context and its child views are cached in a new holder under the tag.
        if (v == null) {
            holder = new AddressViewHolder(activity);
            v = View.inflate(GoldApplication.getInstance(), R.layout.fr_my2_taomeng_address_detail, null);
            holder.nameView = (TextView) v.findViewById(R.id.name);
            holder.phoneView = (TextView) v.findViewById(R.id.phone);
            holder.addressView = (TextView) v.findViewById(R.id.address);
            holder.editButton = (Button) v.findViewById(R.id.editAddress);
            holder.clearButton = (Button) v.findViewById(R.id.b_clear);
            holder.defaultAddress = (ImageView) v.findViewById(R.id.iv_icn);
            holder.secondAddress = (ImageView) v.findViewById(R.id.iv_icn1);
            v.setTag(holder);
        } else {
            holder = (AddressViewHolder) v.getTag();
        }
        holder.nameView.setText(((AddressBean.AddressEntity) activity.addresses.get(i)).getReceiverName());
        holder.phoneView.setText(((AddressBean.AddressEntity) activity.addresses.get(i)).getContactNo1());
        // The two parts are joined with no separator, so "A" and "B" display as "AB".
        holder.addressView.setText(((AddressBean.AddressEntity) activity.addresses.get(i)).getLocFname()
                + ((AddressBean.AddressEntity) activity.addresses.get(i)).getUaddress());
        // New listeners are attached on every bind because a recycled row can now show a different
        // position.
        holder.editButton.setOnClickListener(new AddressButtonListener(activity, i));
        holder.clearButton.setOnClickListener(new AddressButtonListener(activity, i));
        // A flag of exactly 1 shows the default icon; any other value ends with INVISIBLE, which
        // keeps the icon's space in the row.
        if (((AddressBean.AddressEntity) activity.addresses.get(i)).getBdefault() == 1) {
            holder.defaultAddress.setVisibility(View.VISIBLE);
        } else {
            holder.defaultAddress.setVisibility(View.VISIBLE);
            holder.defaultAddress.setVisibility(View.INVISIBLE);
        }
        return v;
    }
}
