package com.tt.travel_and_driver.base.utils;

import android.content.Context;
import android.widget.Toast;

import com.tt.travel_and_driver.base.MyApplication;

/**
 * Short and long toasts, from a screen or from the application.
 */
public class CToast {

    public static void showShort(CharSequence text) {
        showShort(MyApplication.getInstance(), text);
    }

    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        showLong(MyApplication.getInstance(), text);
    }

    public static void showLong(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
