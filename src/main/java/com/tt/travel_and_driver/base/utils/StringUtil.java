package com.tt.travel_and_driver.base.utils;

/**
 * Empty checks for text; null counts as empty.
 */
public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }
}
