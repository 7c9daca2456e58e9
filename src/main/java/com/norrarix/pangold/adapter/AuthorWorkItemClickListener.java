package com.norrarix.pangold.adapter;

import android.os.Bundle;
import android.view.View;
import com.norrarix.R;
import com.norrarix.bean.AuthorWorkBean;
import com.norrarix.pangold.ui.DesignDetail;
import com.norrarix.utils.FragmentUtils;

/**
 * Opens the detail fragment for a work (left or right) of an AuthorWorkAdapter row, passing its id as a
 * string.
 */
class AuthorWorkItemClickListener implements View.OnClickListener {
    final AuthorWorkAdapter adapter;
    /**
     * The item is fixed when the listener is made, so a recycled row needs a new listener for its
     * new work.
     */
    final AuthorWorkBean.ItemsEntity item;

    AuthorWorkItemClickListener(AuthorWorkAdapter adapter, AuthorWorkBean.ItemsEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A new fragment on every click. The id travels only in its arguments, which the fragment
        // keeps when it is recreated.
        DesignDetail detail = new DesignDetail();
        Bundle bundle = new Bundle();
        // DesignDetail reads "id" with getString.
        bundle.putString("id", item.getId() + "");
        detail.setArguments(bundle);
        FragmentUtils.addFragment(R.id.fr_main, detail);
    }
}
