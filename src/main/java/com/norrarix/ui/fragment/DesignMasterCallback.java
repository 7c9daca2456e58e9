/*
 * Applies a parsed design-master list reply. The refresh layout is made visible first. A non-null
 * bean's status and items then go through the shared swipe-list helper, together with the
 * fragment's items, adapter and page.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.bean.CreateDesignMasterBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class DesignMasterCallback implements ResultListener {

    DesignMasterCallback(CreateDesignMaster designMaster) {
        master = designMaster;
    }
    final CreateDesignMaster master;

    @Override
    public void onResult(HttpResult result) {
        master.refreshLayout.setVisibility(View.VISIBLE);
        CreateDesignMasterBean masterBean = (CreateDesignMasterBean) result.data;
        if (masterBean != null) {
            HttpUtils.applyStatusWithSwipe(masterBean.getStatus(), master.items, master.itemAdapter, master.page, master.listView, master.refreshLayout, masterBean.getItems());
        } else {
            // With no bean, only the refresh and load-more indicators are stopped, and the list
            // keeps its current rows.
            master.refreshLayout.setRefreshing(false);
            master.listView.finishLoading();
        }
    }
}
