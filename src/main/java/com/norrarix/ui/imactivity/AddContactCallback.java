/*
 * Handles the result of a contact search for AddContactActivity. It writes into the activity's
 * shared friends list, adapter and paging views. It always closes the loading dialog first, then
 * either resets the list or hands the decoded result on.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.AddFriendBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class AddContactCallback implements ResultListener {
    final AddContactActivity activity;

    AddContactCallback(AddContactActivity activity) {
        this.activity = activity;
    }

    public void onResult(HttpResult httpResult) {
        // The dialog may not exist yet, so it is checked before being dismissed.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

        AddFriendBean searchResultBean = (AddFriendBean) httpResult.data;
        // A missing body empties the list and refreshes the adapter, so results from an earlier
        // search do not stay on screen.
        if (searchResultBean == null) {
            activity.friends.clear();
            activity.adapter.notifyDataSetChanged();
            ToastUtils.showToast("未查询到改好友");
            return;
        }

        // Passes the response status together with the activity's list, adapter, page and views;
        // the list update itself happens in the helper.
        HttpUtils.applySearchResult(searchResultBean.getStatus(), activity.friends, activity.adapter, activity.page, activity.contentListView, activity.swipeLayout, searchResultBean.getFriends());

    }
}
