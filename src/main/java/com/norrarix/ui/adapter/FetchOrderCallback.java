/*
 * Handles the reply to the fetch-order request that SelfOrderAdapter.processOrderBill sends for
 * bill type 1. It first dismisses the progress dialog that call showed. On a "Success" status it
 * opens a ShopConfirmAll fragment in R.id.fr_main with the fetched order under "DATA".
 * ShopConfirmCallback then reads this object's adapter and position to drop the row once the
 * confirmation succeeds.
 */
package com.norrarix.ui.adapter;

import android.os.Bundle;

import com.norrarix.R;
import com.norrarix.bean.FecthBean;
import com.norrarix.pangold.ui.ShopConfirmAll;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class FetchOrderCallback implements ResultListener {
    final SelfOrderAdapter adapter;
    final int position;
    FetchOrderCallback(SelfOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onResult(HttpResult result) {
        if (adapter.activity instanceof BaseActivity) {
            ((BaseActivity) adapter.activity).mDismissDialog();
        }
        FecthBean fecthBean = (FecthBean) result.data;
        if (null != fecthBean && ("Success").equals(fecthBean.getStatus())) {
            ShopConfirmAll shopConfirmAll = new ShopConfirmAll( new ShopConfirmCallback(this));
            Bundle bundle = new Bundle();
            bundle.putSerializable("DATA", fecthBean.getOrder());
            shopConfirmAll.setArguments(bundle);
            FragmentUtils.addFragment(R.id.fr_main, shopConfirmAll);
        }
    }
}
