/*
 * Opens the detail of the entry in a row's left half: a new DesignDetail fragment receives the
 * entry's id, converted to a string, under "id" and is added into fr_main via FragmentUtils.
 */
package com.norrarix.pangold.adapter;

import android.os.Bundle;
import android.view.View;

import com.norrarix.R;
import com.norrarix.bean.CreateDesignMasterBean;
import com.norrarix.pangold.ui.DesignDetail;
import com.norrarix.utils.FragmentUtils;

class LeftDesignClickListener implements View.OnClickListener {
    final DesignItemAdapter adapter;
    final CreateDesignMasterBean.ItemsBean item;

    LeftDesignClickListener(DesignItemAdapter adapter, CreateDesignMasterBean.ItemsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        DesignDetail detail = new DesignDetail();
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId() + "");
        detail.setArguments(bundle);
        FragmentUtils.addFragment(R.id.fr_main, detail);
    }
}
