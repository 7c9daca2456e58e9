/*
 * Opens the designer's works for the entry in a row's right half: a new CreateFamousWorks fragment
 * gets the entry's did as int argument "author" and is added into the fr_main container via
 * FragmentUtils.
 */
package com.norrarix.pangold.adapter;

import android.os.Bundle;
import android.view.View;

import com.norrarix.R;
import com.norrarix.bean.CreateDesignMasterBean;
import com.norrarix.ui.fragment.CreateFamousWorks;
import com.norrarix.utils.FragmentUtils;

class RightAuthorClickListener implements View.OnClickListener {
    final DesignItemAdapter adapter;
    final CreateDesignMasterBean.ItemsBean item;

    RightAuthorClickListener(DesignItemAdapter adapter, CreateDesignMasterBean.ItemsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        CreateFamousWorks works = new CreateFamousWorks();
        Bundle bundle = new Bundle();
        bundle.putInt("author", item.getDid());
        works.setArguments(bundle);
        FragmentUtils.addFragment(R.id.fr_main, works);
    }
}
