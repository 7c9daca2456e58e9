package com.norrarix.ui.ping;

import android.app.Activity;

import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

/**
 * 第三方支付(Ping++)：向服务器申请支付凭据(charge)，再交给 Ping++ 的支付页面；
 * 支付结果在 activity 的 onActivityResult(REQUEST_CODE_PAYMENT) 中以 extra "pay_result" 返回。
 */
public class PingPayHelper {

    /** The request code the result comes back under (SelfSettingAssetIn checks 23). */
    public static final int REQUEST_CODE_PAYMENT = 23;

    /**
     * 申请支付凭据并支付
     *
     * @param amount    支付的人民币金额
     * @param accountNo 支付账户
     * @param channel   支付渠道, "" 由服务器决定
     * @param type      兑换方向, sent as is
     * @param num       兑换的数量
     * @param activity  接收支付结果的页面
     */
    public static void pay(double amount, String accountNo, String channel, int type, double num,
            Activity activity) {
        IParams params = new IParams();
        // Key names are the server's and must stay as they are; the amount is in yuan.
        params.put("rmbamount", amount);
        params.put("accountno", accountNo);
        params.put("channel", channel);
        params.put("type", type);
        params.put("num", num);
        // Only a BaseActivity gets the progress dialog; ChargeCallback dismisses it under the same
        // check.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).mShowDialog();
        }
        // The reply goes through ChargeParser, which fills the bean, and then to ChargeCallback,
        // which starts the payment.
        HttpUtils.sendRequest("/pay/charge/", params,
                new ChargeParser(new ChargeCallback(activity)));
    }
}
