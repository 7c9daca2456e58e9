/*
 * Opens SelfSettingHistoryDetail for the tapped row, passing the page's activity and the id of the
 * record from page.historyList as a string.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class SelfSettingHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SelfSettingHistory page;

    SelfSettingHistoryItemClickListener(SelfSettingHistory fragment) {
        page = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String tid = page.historyList.get(position).getId() + "";
        SelfSettingHistoryDetail.start(page.getActivity(), tid);
    }
}
