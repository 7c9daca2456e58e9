/*
 * Trims the search box text into query.keyword. A blank keyword shows a toast asking for a group
 * name; otherwise the dialog is shown and searchGroups starts.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.ToastUtils;

class GoldQuerySearchListener implements View.OnClickListener {
    final AmuseMainGoldQuery query;

    GoldQuerySearchListener(AmuseMainGoldQuery amuseMainGoldQuery) {
        query = amuseMainGoldQuery;
    }

    @Override
    public void onClick(View v) {
        query.keyword = query.queryInput.getText().toString().trim();
        if (query.keyword.isEmpty()) {
            ToastUtils.showToast("请输入要搜索的群组名称");
        } else {
            // A click handler runs on the UI thread, so runOnUiThread runs this at once and the
            // dialog is up before searchGroups is called.
            query.getActivity().runOnUiThread(new GoldQueryRunnable(this));
            query.searchGroups();
        }
    }

}
