/*
 * Checks that text is an 11-digit number starting with 1, followed by 3, 4, 5, 7 or 8.
 */
package com.norrarix.utils;

import android.text.TextUtils;

public class PhoneUtils {
    public static boolean isValidPhone(String phone){
        if(TextUtils.isEmpty(phone)){
            return false;
        }

        String regex = "[1][34578]\\d{9}";

        // matches must cover the whole string, so surrounding spaces fail.
        return phone.matches(regex);
    }

}
