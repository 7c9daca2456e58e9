/*
 * Requests a payment charge off the main thread, then starts the payment screen. doInBackground
 * calls requestCharge, which builds the recharge URL from the first ChargeRequest, runs it through
 * HttpUtils and turns the response's pingcharge part back into JSON. onPostExecute passes that
 * string to launchPayment on the UI thread, which either shows a toast for null or starts the
 * payment activity for a result.
 */
package com.norrarix.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.norrarix.bean.ChargeBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;

import java.io.IOException;

class ChargeTask extends AsyncTask<ChargeRequest, Void, String> {

    final RmbGoldSubmitListener submitListener;

    ChargeTask(RmbGoldSubmitListener pListener) {
        submitListener = pListener;
    }

    @Override
    protected void onPreExecute() {

    }

    /**
     * Only reqs[0] is read. Example: amount 1234 gives rmbamount "12.34", and 1000 gives "10.0"
     * because the division is done in double.
     */
    protected String requestCharge(ChargeRequest... reqs) {
        // The request's channel and amount (cents, sent in 元) take the place of the fixed ones.
        HttpUrl chargeUrl = HttpUrl.parse(SelfSettingRmbGold.RECHARGE_URL).newBuilder()
                .setQueryParameter("rmbamount", String.valueOf(reqs[0].amount / 100.0))
                .setQueryParameter("channel", reqs[0].channel).build();

        System.out.println("******************************************************");
        Request req = new Request.Builder().url(chargeUrl).build();

        // Stays null when the response is not successful or an IOException occurs, and
        // launchPayment reports that as a network error toast.
        String result = null;
        try {
            Response re = HttpUtils.execute(req);
            if (re.isSuccessful()) {
                String response = re.body().string();
                Gson gson = new Gson();
                ChargeBean charge = gson.fromJson(response, ChargeBean.class);

                // Only the pingcharge part of ChargeBean is passed on, encoded again as a JSON
                // string for the intent extra.
                result = gson.toJson(charge.getPingcharge());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    protected void launchPayment(String result) {

        if (result == null) {
            ToastUtils.showToast("请求出错请检查网络");
        } else {
            Intent intent = new Intent();
            String packageName = GoldApplication.getInstance().getPackageName();
            // The target class is the app's own package name followed by
            // .wxapi.WXPayEntryActivity, so that activity must exist under the running package.
            ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", result);
            // Started through the listener's fragment with request code 1, so that fragment's
            // onActivityResult receives the outcome.
            submitListener.fragment.startActivityForResult(intent, 1);
        }
    }

    @Override
    protected String doInBackground(ChargeRequest... reqs) {
        return requestCharge(reqs);
    }

    @Override
    protected void onPostExecute(String result) {
        launchPayment(result);
    }
}
