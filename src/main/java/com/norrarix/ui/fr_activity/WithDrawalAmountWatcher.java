/*
 * Keeps the weight field in a numeric format as the user types. It allows at most two decimal
 * places, adds "0" before a bare ".", and drops extra digits after a leading zero. Each fix calls
 * setText, which fires this watcher again with the corrected text.
 */
package com.norrarix.ui.fr_activity;

import android.text.Editable;
import android.text.TextWatcher;

class WithDrawalAmountWatcher implements TextWatcher {
    WithDrawalAmountWatcher(WithDrawalsAcitivity withDrawalsAcitivity){
        activity=withDrawalsAcitivity;
        this.editing = false;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For "1.234" the length is 5 and the dot is at 1, so 5-1-1=3 > 2 and it is cut to "1.23"
        // with the cursor at the end.
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            activity.weight_edt.setText(s);
            activity.weight_edt.setSelection(s.length());
        }
        // "." becomes "0." with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.weight_edt.setText(s);
            activity.weight_edt.setSelection(2);
        }

        // "05" keeps only "0", while "0.5" passes because its second character is a dot.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.weight_edt.setText(s.subSequence(0, 1));
                activity.weight_edt.setSelection(1);
            }
        }
    }

    private boolean editing;
    final WithDrawalsAcitivity activity;
}
