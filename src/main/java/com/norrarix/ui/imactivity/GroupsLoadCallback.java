/*
 * Replaces the group list with the loaded groups, sorted by pinyin name, and redraws it. An empty
 * or null result shows a toast and keeps the old list.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

import java.util.Collections;
import java.util.List;

class GroupsLoadCallback implements ResultListener {
    final GroupsActivity gsa;

    GroupsLoadCallback(GroupsActivity activity) {
        this.gsa = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        this.gsa.dialog.dismiss();
        List list = (List) result.data;
        if (list == null || list.size() <= 0) {
            ToastUtils.showToast("您还没有群组");
            return;
        }
        // Clearing first keeps a reload from duplicating rows.
        this.gsa.grouplist.clear();
        this.gsa.grouplist.addAll(list);
        Collections.sort(this.gsa.grouplist, new GroupPinyinComparator(this));
        this.gsa.groupAdapter.notifyDataSetChanged();
    }
}
