/*
 * Formats amounts to two decimal places and tests whether text parses as a double.
 */
package com.norrarix.utils;

import java.text.DecimalFormat;

public class NumberFormatUtils {
    //格式化为保留两位小数，以字符串的形式返回
    public static String formatMoney(double money){
        // Pattern "0.00" keeps a leading zero and pads with zeros, so 0.5 gives "0.50"; rounding
        // uses DecimalFormat's default HALF_EVEN mode.
        DecimalFormat format = new DecimalFormat("0.00");
        String text = format.format(money);
        return text;
    }
    //格式化为保留两位小数，以字符串的形式返回
    public static String formatMoney(String moneyText){
        try{
            double money = Double.parseDouble(moneyText);
            DecimalFormat format = new DecimalFormat("0.00");
            String text = format.format(money);
            return text;
        }catch (Exception e){
            // Null or unparseable text is returned unchanged instead of formatted.
            return moneyText;
        }

    }
    //是否为数字: empty text, "." or "-" are not
    public static boolean isNumber(String text){
        try{
            // Any text Double.parseDouble accepts counts, including "1e3" or "NaN".
            Double.parseDouble(text);
            return true;
        }catch (NumberFormatException e){
            return false;
        }
    }
}
