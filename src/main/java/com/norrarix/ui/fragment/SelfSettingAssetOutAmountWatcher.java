/*
 * Recomputes the asset-out figures whenever the amount field changes. Tab 0 calls computeGold(1)
 * and tab 1 calls computeGold(0), so the argument is the opposite of the tab index. An empty field
 * instead resets that tab's total view to "0".
 */
package com.norrarix.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class SelfSettingAssetOutAmountWatcher implements TextWatcher {
    final SelfSettingAssetOut page;

    SelfSettingAssetOutAmountWatcher(SelfSettingAssetOut fragment) {
        page = fragment;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override public void afterTextChanged(Editable s) {
        // Any selectedTab other than 0 or 1 does nothing.
        if (page.selectedTab == 0) {
            // The amount is read from page.amountInput, not from s.
            if (!page.amountInput.getText().toString().equals("")) {
                page.computeGold(1);
            } else {
                page.total3View.setText("0");
            }
        } else if (page.selectedTab == 1) {
            if (!page.amountInput.getText().toString().equals("")) {
                page.computeGold(0);
            } else {
                page.total4View.setText("0");
            }
        }
    }
}
