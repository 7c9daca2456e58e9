/*
 * Builds the member picker once the friend list arrives. The friends become sort models, which are
 * sorted by the pinyin comparator and shown through a new SortAdapter.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.AmuseFriendBean;
import com.norrarix.group_contacts.SortAdapter;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

import java.util.Collections;

class GroupPickContactLoadCallback implements ResultListener {
    final GroupPickContactActivity gpca;

    GroupPickContactLoadCallback(GroupPickContactActivity activity) {
        this.gpca = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        this.gpca.loadingDialog.dismiss();
        this.gpca.friendBean = (AmuseFriendBean) result.data;
        // With no bean or no friend list, no adapter is created and the list stays empty. The side
        // bar listener relies on the same check.
        if (this.gpca.friendBean != null && this.gpca.friendBean.getFriends() != null) {
            this.gpca.friends = this.gpca.friendBean.getFriends();
            this.gpca.fillSortModels(this.gpca.friends);
            Collections.sort(this.gpca.sortModels, this.gpca.pinyinComparator);
            this.gpca.contactAdapter = new SortAdapter(this.gpca, this.gpca.sortModels);
            this.gpca.contactList.setAdapter(this.gpca.contactAdapter);
        }
    }
}
