/*
 * Reads the raise money input on every text change and shows a toast whenever the parsed amount is
 * above 5000.
 */
package com.norrarix.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.norrarix.utils.ToastUtils;

class RaiseAmountWatcher implements TextWatcher {
    final AmuseRaise raise;

    RaiseAmountWatcher(AmuseRaise raise) {
        this.raise = raise;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        double amount;
        try {
            // Empty or non-numeric text, such as "" or "12a", throws and is skipped without a
            // toast; "5000" passes, while "5000.5" warns.
            amount = Double.parseDouble(raise.moneyInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (amount > 5000) {
            ToastUtils.showToast("筹金最多5000豪!");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
