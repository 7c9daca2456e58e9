/*
 * Binds SelfShopCartAddress.addresses to list rows. getView inflates a row or reuses one and keeps
 * its views in an AddressViewHolder tag. It fills in name, phone and full address, attaches edit
 * and clear listeners tied to the row position, and shows the default icon for the default
 * address.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;

class AddressListAdapter extends BaseAdapter {
    final SelfShopCartAddress addressFragment;

    AddressListAdapter(SelfShopCartAddress pAddress) {
        super();
        addressFragment = pAddress;
    }

    @Override
    public int getCount() {
        // Reads the fragment's list each time it is called, so notifyDataSetChanged after a remove
        // shows the new size.
        return addressFragment.addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder holder = null;
        // Views are looked up only when a row is first inflated; a recycled row already carries
        // its holder as its tag.
        if (convertView == null) {
            holder = new AddressViewHolder(addressFragment);
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.fr_my2_taomeng_address_detail, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.phone);
            holder.addressView = (TextView) convertView.findViewById(R.id.address);
            holder.editButton = (Button) convertView.findViewById(R.id.editAddress);
            holder.clearButton = (Button) convertView.findViewById(R.id.b_clear);
            holder.defaultIcon = (ImageView) convertView.findViewById(R.id.iv_icn);
            holder.extraIcon = (ImageView) convertView.findViewById(R.id.iv_icn1);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
        holder.nameView.setText(addressFragment.addresses.get(position).getReceiverName());
        holder.phoneView.setText(addressFragment.addresses.get(position).getContactNo1());
        // The location name and the street part are joined directly, with no separator.
        holder.addressView.setText(addressFragment.addresses.get(position).getLocFname() + addressFragment.addresses.get(position).getUaddress());
        // Listeners are replaced on every bind because a recycled row may have shown a different
        // position before.
        holder.editButton.setOnClickListener(new AddressButtonClickListener(addressFragment, position));
        holder.clearButton.setOnClickListener(new AddressButtonClickListener(addressFragment, position));
        // Only getBdefault() == 1 shows the icon; for any other value it ends up INVISIBLE, which
        // keeps its space in the layout.
        if (addressFragment.addresses.get(position).getBdefault() == 1) {
            holder.defaultIcon.setVisibility(View.VISIBLE);
        } else {
            holder.defaultIcon.setVisibility(View.VISIBLE);
            holder.defaultIcon.setVisibility(View.INVISIBLE);
        }


        return convertView;

    }

}
