/*
 * Recomputes the asset-in total each time the amount field changes. On tab 0 or 1, a non-empty
 * amount calls computeAmount with that tab index, and an empty field resets that tab's total view
 * to "0".
 */
package com.norrarix.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class SelfSettingAssetInAmountWatcher implements TextWatcher {
    final SelfSettingAssetIn page;

    SelfSettingAssetInAmountWatcher(SelfSettingAssetIn fragment) {
        page = fragment;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override public void afterTextChanged(Editable s) {
        // Any tabIndex other than 0 or 1 leaves both totals untouched.
        if (page.tabIndex == 0) {
            // The text is read from page.amountInput rather than from s, and an empty string skips
            // computeAmount.
            if (!page.amountInput.getText().toString().equals("")) {
                page.computeAmount(0);
            } else {
                page.total3View.setText("0");
            }
        } else if (page.tabIndex == 1) {
            if (!page.amountInput.getText().toString().equals("")) {
                page.computeAmount(1);
            } else {
                page.total4View.setText("0");
            }
        }
    }
}
