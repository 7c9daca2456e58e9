/*
 * Recomputes the two amounts shown on ProductBoxBuyout whenever the gold input changes. It uses
 * priceValue and ratePercent, which ProductBoxBuyoutCallback loads from the server. Only
 * afterTextChanged does any work.
 */
package com.norrarix.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.norrarix.utils.NumberFormatUtils;

/**
 * 购买数量监听器
 * 
 */
class BuyoutAmountWatcher implements TextWatcher {

	private final ProductBoxBuyout fragment;

	BuyoutAmountWatcher(ProductBoxBuyout fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// The empty string and non-numeric text such as "." both show zero.
		if (!fragment.goldInput.getText().toString().equals("")) {
			double goldNum;
			try {
				// The text is read from goldInput rather than from the Editable argument, so it
				// reflects the input view's current content.
				goldNum = Double.valueOf(fragment.goldInput.getText()
						.toString());
			} catch (NumberFormatException e) {
				fragment.poundageView.setText("0.00");
				fragment.comeView.setText("0.00");
				return;
			}
			// Both values are percentages of the entered amount: with goldNum 50, priceValue 2 and
			// ratePercent 80, poundageView shows 50*2/100 = 1 and comeView shows 50*80/100 = 40,
			// each formatted by formatMoney.
			fragment.poundageView.setText(NumberFormatUtils
					.formatMoney(fragment.priceValue * goldNum / 100d));
			fragment.comeView.setText(NumberFormatUtils.formatMoney(goldNum
					* fragment.ratePercent / 100));
		} else {
			fragment.poundageView.setText("0.00");
			fragment.comeView.setText("0.00");
		}
	}
}
