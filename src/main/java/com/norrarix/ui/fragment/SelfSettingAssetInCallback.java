/*
 * Fills the asset-in screen when its data arrives. On Success it keeps the bean and its rate on
 * the page and shows the price. It also shows the gold and rmb balances, which are already held by
 * the page, as plain decimal strings.
 */
package com.norrarix.ui.fragment;

import java.math.BigDecimal;

import com.norrarix.bean.SelfCenterAssetInBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetInCallback implements ResultListener{

    final SelfSettingAssetIn page;

    SelfSettingAssetInCallback(SelfSettingAssetIn page){
        this.page = page;
    }

    @Override
    public void onResult(HttpResult result) {
        SelfCenterAssetInBean assetBean = (SelfCenterAssetInBean)result.data;

        if (assetBean != null && assetBean.getStatus().equals("Success"))
        {
            page.assetBean = assetBean;
            page.goldPrice = page.assetBean.getRate();
            page.priceView.setText(page.assetBean.getPrice() + "");
            // Going through String.valueOf and toPlainString avoids scientific notation. For
            // example, a balance of 1.0E7 becomes the text 1.0E7 and then displays as 10000000.
            BigDecimal gold = new BigDecimal(String.valueOf(page.goldBalance));
            page.goldMoneyView.setText(gold.toPlainString());
            BigDecimal rmb = new BigDecimal(String.valueOf(page.rmbBalance));
            page.rmbMoneyView.setText(rmb.toPlainString());
        }
    }
}
