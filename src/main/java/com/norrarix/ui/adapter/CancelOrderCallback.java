package com.norrarix.ui.adapter;

import com.norrarix.R;
import com.norrarix.bean.CancleOrdersBean;
import com.norrarix.ui.fragment.SelfSetingAllIndent;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * After a confirm request, opens the order list on tab 3 and refreshes. The result is cast and
 * checked for null.
 */
class CancelOrderCallback implements ResultListener {
    final SelfOrderAdapter adapter;
    CancelOrderCallback(SelfOrderAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onResult(HttpResult result) {
        CancleOrdersBean canceBean = (CancleOrdersBean) result.data;
        if (canceBean != null && "Success".equals(canceBean.getStatus())) {
            FragmentUtils.addFragment(R.id.fr_main, new SelfSetingAllIndent(3));
            adapter.notifyDataSetChanged();
        }
    }
}
