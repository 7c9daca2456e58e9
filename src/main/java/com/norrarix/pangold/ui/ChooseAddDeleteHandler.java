/*
 * Handles the result of deleting an address. When result.code is 1 it removes the entry at the
 * stored position and refreshes the list; any other code shows a network-error toast.
 */
package com.norrarix.pangold.ui;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.utils.ToastUtils;

class ChooseAddDeleteHandler implements ResultListener {
    final ChooseAddActivity activity;
    final int position;

    ChooseAddDeleteHandler(ChooseAddActivity act, int position) {
        activity = act;
        this.position = position;
    }

    @Override
    public void onResult(HttpResult result) {
        if (result.code == 1) {
            // This assumes the list still holds the same order it had when the delete began.
            activity.addresses.remove(position);
            activity.adapter.notifyDataSetChanged();
            return;
        }
        ToastUtils.showToast("网络异常");
    }
}
