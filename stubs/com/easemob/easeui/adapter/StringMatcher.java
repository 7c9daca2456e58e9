package com.easemob.easeui.adapter;

import java.util.Locale;

/**
 * Stand-in for EaseUI's StringMatcher, used by section indexers: whether a value starts with the
 * keyword, ignoring case.
 */
public class StringMatcher {

    public static boolean match(String value, String keyword) {
        if (value == null || keyword == null || keyword.length() > value.length()) {
            return false;
        }
        return value.toUpperCase(Locale.ENGLISH).startsWith(keyword.toUpperCase(Locale.ENGLISH));
    }
}
