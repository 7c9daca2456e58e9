package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfSettingHistoryBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingHistoryResultCallback implements ResultListener {
    final SelfSettingHistory page;

    SelfSettingHistoryResultCallback(SelfSettingHistory fragment) {
        page = fragment;
    }

    /**
     * The dialog is dismissed before the status check, so failed replies also clear it.
     * applyStatus runs only on "Success"; a failed next page is asked for again on the next
     * pull-up.
     */
    @Override public void onResult(HttpResult result) {
        page.dismissDialog();
        SelfSettingHistoryBean bean = (SelfSettingHistoryBean) result.data;
        if (bean != null && bean.getStatus()
                .equals("Success")) {
            HttpUtils.applyStatus(bean.getStatus(),
                                  page.historyList,
                                  page.adapter,
                                  page.pageIndex,
                                  page.listView,
                                  bean.getHistory());
        } else {
            page.listView.finishLoading();
            if (page.pageIndex > 1) {
                page.pageIndex--;
            }
        }
    }
}
