package com.tt.travel_and_driver.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tt.travel_and_driver.base.MyApplication;

/**
 * The app's shared preferences, through the application context.
 */
public class SPUtils {
    private static final String FILE_NAME = "travel_and_driver";
    private static final String ALL_FILE_NAME = "travel_and_driver_all";

    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * Kept in a file of its own, which clear() leaves alone.
     */
    public static void putAllString(String key, String value) {
        MyApplication.getInstance().getSharedPreferences(ALL_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
