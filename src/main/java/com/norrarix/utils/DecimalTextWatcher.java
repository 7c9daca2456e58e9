/*
 * Normalizes an EditText's numeric input while it is typed, rewriting the text in place whenever
 * it breaks a rule.
 */
package com.norrarix.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class DecimalTextWatcher implements TextWatcher {
    final EditText editText;
    private boolean changed;

    DecimalTextWatcher(EditText view){
        editText = view;
        changed = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.toString().contains(".")) {
            // Example: "1.234" gives 5-1-1=3 digits after the point, so it is cut to
            // indexOf(".")+3 characters, which is "1.23".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // A lone "." becomes "0.", and the cursor is placed after the point.
        if(s.toString().trim().substring(0).equals(".")){
            s = "0"+s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading zero not followed by a point collapses to "0", so "05" becomes "0". setText
        // calls this watcher again, but the rewritten text already passes every check, so the
        // recursion stops.
        if(s.toString().startsWith("0")
                && s.toString().trim().length()>1){
            if(!s.toString().substring(1, 2).equals(".")){
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
