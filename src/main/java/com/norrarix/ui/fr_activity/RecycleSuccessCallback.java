/*
 * Handles a page of recycle records for RecycleSuccessAcitivity. It first shows either the empty
 * view or hides the tip. Then, on a "Success" status, it hands the records to
 * HttpUtils.applyStatus together with the activity's list, adapter, page index and list view.
 */
package com.norrarix.ui.fr_activity;

import android.view.View;

import com.norrarix.bean.RecycleSuccessBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

import java.util.List;

class RecycleSuccessCallback implements ResultListener {

    final RecycleSuccessAcitivity activity;

    RecycleSuccessCallback(RecycleSuccessAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        final RecycleSuccessBean data = (RecycleSuccessBean) result.data;
        List<RecycleSuccessBean.RecyclesEntity> datas = data != null ? data.getRecycles() : null;
        // The empty view appears only when the reply parsed, its list is empty and pageIndex is 1.
        // For example, pageIndex 2 with zero records, or a null data or list, takes the else
        // branch and hides the tip.
        if (datas != null && datas.size() == 0 && activity.pageIndex == 1) {
            activity.showEmpty();
        } else {
            activity.setTipVisibility(View.GONE);
        }
        if (data != null) {
            if (data.getStatus().equals("Success")) {
                HttpUtils.applyStatus(data.getStatus(), activity.dataList, activity.adapter, activity.pageIndex, activity.listView, data
                        .getRecycles());

            }

        }
    }

}
