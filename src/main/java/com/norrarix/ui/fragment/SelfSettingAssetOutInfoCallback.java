package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfCenterAssetOutBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

import java.math.BigDecimal;

class SelfSettingAssetOutInfoCallback implements ResultListener {
    final SelfSettingAssetOut page;

    SelfSettingAssetOutInfoCallback(SelfSettingAssetOut fragment) {
        page = fragment;
    }

    /**
     * The bean is stored even when it is null or failed, so assetInfo always holds the last reply.
     * The rate and views update only on "Success". The balances go through BigDecimal's
     * toPlainString to avoid scientific notation, so 1.0E-4 shows as 0.0001.
     */
    @Override public void onResult(HttpResult result) {
        page.assetInfo = (SelfCenterAssetOutBean) result.data;
        if (page.assetInfo != null && page.assetInfo.getStatus().equals("Success")) {
            page.rate = page.assetInfo.getRate();
            page.priceView.setText(page.assetInfo.getPrice() + "");
            page.balanceLView.setText(new BigDecimal(String.valueOf(page.balanceL)).toPlainString());
            page.balanceKView.setText(new BigDecimal(String.valueOf(page.balanceK)).toPlainString());
        }
    }
}
