/*
 * Joins two strings through char arrays, for example "ab" and "cd" give "abcd"; a null argument
 * throws NullPointerException.
 */
package com.tt.travel_and_driver.common.utils;

import java.util.Arrays;

public class StringUtils {

    public static String copy(String left, String right) {
        char[] chars = Arrays.copyOf(left.toCharArray(), left.length() + right.length());
        System.arraycopy(right.toCharArray(), 0, chars, left.length(), right.length());
        return new String(chars);
    }

}
