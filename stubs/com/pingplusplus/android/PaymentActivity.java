package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Ping++ SDK's PaymentActivity (the Ping++ SDK is not served): the screen that
 * takes a charge from the app's backend (extra EXTRA_CHARGE, the charge object as JSON) and pays
 * it through the charge's channel, answering RESULT_OK with the extras "pay_result" ("success",
 * "fail", "cancel" or "invalid"), "error_msg" and "extra_msg".
 *
 * This billing stand-in never pays by itself: it reaches no payment channel, so a well-formed
 * charge is answered "invalid" (wx_app_not_installed) for a WeChat channel when WeChat is not
 * installed, and "cancel" (user_cancelled) otherwise; a missing or malformed charge is answered
 * "fail". Only a test's own call to setNextChargePaidForTest(true) makes the next charge answer
 * "success".
 */
public class PaymentActivity extends Activity {

    /** The charge JSON that the app puts on the intent (Ping++'s extra name). */
    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    static final String WECHAT_PACKAGE = "com.tencent.mm";

    /** Set only by tests; taken (and cleared) by the next charge answered. */
    private static boolean nextChargePaid;

    /**
     * For tests only: the next well-formed charge is answered "success", as if the user paid.
     */
    public static void setNextChargePaidForTest(boolean paid) {
        nextChargePaid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String charge = getIntent().getStringExtra(EXTRA_CHARGE);
        answer(charge);
        finish();
    }

    private void answer(String charge) {
        JSONObject chargeObject = null;
        if (charge != null) {
            try {
                chargeObject = new JSONObject(charge);
            } catch (JSONException e) {
                chargeObject = null;
            }
        }
        if (chargeObject == null) {
            setPayResult("fail", "invalid_charge", "charge is missing or not a JSON object");
            return;
        }
        String channel = chargeObject.optString("channel", "");
        if (nextChargePaid) {
            nextChargePaid = false;
            setPayResult("success", "", "");
        } else if (channel.startsWith("wx") && !isWeChatInstalled()) {
            setPayResult("invalid", "wx_app_not_installed", "");
        } else {
            // Unlike the real Ping++ activity, which opens the charge's channel for the user to
            // pay, every well-formed charge not flagged by a test is answered as a cancel.
            setPayResult("cancel", "user_cancelled", "");
        }
    }

    private boolean isWeChatInstalled() {
        try {
            getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void setPayResult(String result, String errorMsg, String extraMsg) {
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", errorMsg);
        data.putExtra("extra_msg", extraMsg);
        setResult(RESULT_OK, data);
    }
}
