/*
 * Keeps amountEdit showing a formatted currency amount. On each change the text is stripped to
 * digits, read as cents, and written back formatted for Locale.CHINA. amountText remembers the
 * last formatted text so the watcher skips its own output.
 */
package com.norrarix.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

class RmbGoldTextWatcher implements TextWatcher {
    final SelfSettingRmbGold fragment;

    RmbGoldTextWatcher(SelfSettingRmbGold pFragment) {
        fragment = pFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().equals(fragment.amountText)) {
            // The listener is removed around setText so writing the field does not call
            // afterTextChanged again; it is added back in both branches.
            fragment.amountEdit.removeTextChangedListener(this);
            // the typed digits are read as cents and shown again as a formatted currency amount
            String cleanString = s.toString().replaceAll(String.format("[%s, \\s.]", NumberFormat.getCurrencyInstance(Locale.CHINA).getCurrency().getSymbol(Locale.CHINA)), "");
            // Empty input or all zeros, such as "0" or "000" (BigDecimal prints both as "0"),
            // clears the field.
            if (cleanString.equals("") || (new BigDecimal(cleanString).toString().equals("0"))) {
                fragment.amountEdit.setText(null);
            } else {
                // Example: typing 5 after the shown 12.34 gives "12345", which is displayed as
                // 123.45 with the symbol, and the cursor moves to the end.
                double parsed = Double.parseDouble(cleanString);
                String formatted = NumberFormat.getCurrencyInstance(Locale.CHINA).format(parsed / 100);
                fragment.amountText = formatted;
                fragment.amountEdit.setText(formatted);
                fragment.amountEdit.setSelection(formatted.length());
            }
            fragment.amountEdit.addTextChangedListener(this);
        }
    }
}
