/*
 * Installs a DecimalTextWatcher on an EditText so typed numbers keep at most two decimal places.
 */
package com.norrarix.utils;

import android.widget.EditText;

public class DecimalInputHelper {
    //对EditText添加一个小数点位数必须在两位以内的TextWatcher
    public static void attachDecimalWatcher(EditText view){
        view.addTextChangedListener(new DecimalTextWatcher(view));
    }


}
