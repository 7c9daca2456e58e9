package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.norrarix.bean.DynamicBean;
import com.norrarix.ui.fr_activity.AmuseMainPlayDetailActivity;

/**
 * Item click in the latest-dynamics list that opens the detail screen for the tapped entry.
 */
class LastDynamicItemClick implements AdapterView.OnItemClickListener {
    final AmusePlayLastDynamic dynamic;

    LastDynamicItemClick(AmusePlayLastDynamic dynamic) {
        this.dynamic = dynamic;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is shifted by one past the header; a tap on the header is ignored.
        // Position 3 reads item 2.
        if (position < 1) {
            return;
        }
        int navPosition = position - 1;
        String aid = ((DynamicBean) dynamic.currentItems.get(navPosition)).getAid() + "";
        AmuseMainPlayDetailActivity.launch(dynamic.getActivity(), aid);
    }
}
