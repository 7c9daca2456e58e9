/*
 * Submits a recharge. It reads the formatted amount from amountEdit, strips the currency symbol,
 * commas, dots and whitespace to get cents, and starts a ChargeTask with a fixed channel.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

class RmbGoldSubmitListener implements View.OnClickListener {
    final SelfSettingRmbGold fragment;

    RmbGoldSubmitListener(SelfSettingRmbGold pFragment) {
        fragment = pFragment;
    }

    @Override
    public void onClick(View v) {
        String num = fragment.amountEdit.getText().toString();
        // Empty input only shows a toast and returns, so no request is made.
        if (num.equals("")) {
            ToastUtils.showToast("请输入金额");
            return;
        }
        // Example: the watcher's 12.34 with its symbol becomes "1234", which is the amount in
        // cents that ChargeTask later divides by 100.
        String cleanString = num.toString().replaceAll(String.format("[%s, \\s.]", NumberFormat.getCurrencyInstance(Locale.CHINA).getCurrency().getSymbol(Locale.CHINA)), "");
        // Anything left after stripping that is not a number makes BigDecimal throw.
        int amount = Integer.valueOf(new BigDecimal(cleanString).toString());
        ChargeRequest request = new ChargeRequest(RmbGoldSubmitListener.this,"upacp", amount);
        new ChargeTask(RmbGoldSubmitListener.this).execute(request);
    }
}
