/*
 * Stores the asset-out info reply in page.outBean. On "Success" it copies the rate into
 * unusedAmount, shows the price, and shows goldBalance and rmbBalance as plain decimals.
 */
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

    @Override public void onResult(HttpResult result) {
        // outBean is replaced even when the reply is null or failed.
        page.outBean = (SelfCenterAssetOutBean) result.data;
        if (page.outBean != null && page.outBean.getStatus().equals("Success")) {
            page.unusedAmount = page.outBean.getRate();
            page.priceView.setText(page.outBean.getPrice() + "");
            // The balances come from the page's own fields. BigDecimal turns String.valueOf output
            // such as "1.0E-4" into "0.00010" instead of exponent form.
            page.goldMoneyView.setText(new BigDecimal(String.valueOf(page.goldBalance)).toPlainString());
            page.rmbMoneyView.setText(new BigDecimal(String.valueOf(page.rmbBalance)).toPlainString());
        }
    }
}
