/*
 * Handles a conversion reply for the asset-out page and picks one of four cases from tab and
 * method. With method 0, the returned number is stored and convertGold runs with the other side's
 * index. With method 1, a balance is checked against threshold: if it is high enough, a SendAuth
 * login request with the userinfo scope goes out; if not, a toast names the balance.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfAssetsConvertOneBean;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;
import com.tencent.mm.sdk.modelmsg.SendAuth;

class SelfSettingAssetOutConvertOneCallback implements ResultListener {
    final SelfSettingAssetOut page;

    final int tab;

    final int method;

    /**
     * Compared with goldBalance on tab 0 and with rmbBalance on tab 1; for example, a threshold of
     * 10 with a goldBalance of 8 shows the toast.
     */
    final double threshold;

    SelfSettingAssetOutConvertOneCallback(SelfSettingAssetOut fragment, int i, int j, double d) {
        page = fragment;
        tab = i;
        method = j;
        threshold = d;
    }

    @Override public void onResult(HttpResult result) {
        // The loading dialog is dismissed before the status check, so failed replies also clear
        // it.
        page.mDismissDialog();
        SelfAssetsConvertOneBean bean = (SelfAssetsConvertOneBean) result.data;
        if (bean != null && bean.getStatus().equals("Success")) {
            if (tab == 0 && method == 0) {
                page.valueA = bean.getNum() + "";
                page.convertGold(1);
            } else if (tab == 0 && method == 1) {
                page.valueA = bean.getNum() + "";
                if (page.goldBalance >= threshold) {
                    page.wxApi.registerApp("YOUR_WECHAT_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "123";
                    page.wxApi.sendReq(req);
                    page.wxApi.handleIntent(page.getIntent(), page);
                } else {
                    // The toast names the largest amount that can be taken out, which is the
                    // current goldBalance.
                    ToastUtils.showToast("余额不足，您当前最多可提现：" + page.goldBalance + "豪");
                }
            } else if (tab == 1 && method == 0) {
                page.valueB = bean.getNum() + "";
                page.total4View.setText(page.valueB);
                page.convertGold(0);
            } else if (tab == 1 && method == 1) {
                // Unlike tab 0, this branch does not store the returned number in valueB before
                // checking the balance.
                if (page.rmbBalance >= threshold) {
                    page.wxApi.registerApp("YOUR_WECHAT_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "123";
                    page.wxApi.sendReq(req);
                    page.wxApi.handleIntent(page.getIntent(), page);
                } else {
                    ToastUtils.showToast("余额不足，您当前最多可提现：" + page.rmbBalance + "元");
                }
            }
        }
    }
}
