/*
 * Click handler that drops one entry from a ContactListAdapter's items list and redraws the list.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.bean.ProductEntity;

/**
 * Click listener on remove item button.
 */
class RemoveItemClickListener implements View.OnClickListener {

    final ContactListAdapter adapter;
    final int position;

    RemoveItemClickListener(ContactListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ProductEntity cv = (ProductEntity) adapter.items.get(position);
        // The entry is marked with type 1 before removal. The position is fixed at construction,
        // so it must still index this entry when clicked.
        cv.setType(1);
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
