package com.norrarix.ui.ping;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norrarix.bean.ChargeBean;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;
import com.pingplusplus.android.PaymentActivity;

/**
 * Starts the Ping++ payment screen with the charge of a "Success" reply; the result returns to
 * the activity's onActivityResult under PingPayHelper.REQUEST_CODE_PAYMENT.
 */
class ChargeCallback implements ResultListener {

    final Activity activity;

    ChargeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        // Closes the dialog pay opened, under the same check, before either branch, so it also
        // closes on failure.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).mDismissDialog();
        }
        // Null when ChargeParser could not read the reply.
        ChargeBean bean = (ChargeBean) result.data;
        // A "Success" without a charge is handled as a failure.
        if (bean != null && "Success".equals(bean.getStatus()) && bean.getPingcharge() != null) {
            Intent intent = new Intent(activity, PaymentActivity.class);
            // The charge goes to PaymentActivity as a JSON string extra, so the bean is serialised
            // again.
            intent.putExtra(PaymentActivity.EXTRA_CHARGE, new Gson().toJson(bean.getPingcharge()));
            // The activity's onActivityResult must check this same code.
            activity.startActivityForResult(intent, PingPayHelper.REQUEST_CODE_PAYMENT);
        } else if (TextUtils.isEmpty(result.message)) {
            // A server message, when there is one, is already shown by JsonRequest.
            ToastUtils.showToast("请求出错请检查网络");
        }
    }
}
