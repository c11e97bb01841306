package com.tt.travel_and_driver.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Text shown with its matches marked.
 */
public class TextUtil {

    /**
     * Shows the text with each occurrence of the key in the colour.
     */
    public static void setHighLight(TextView view, String key, String text, int color) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        if (!StringUtil.isEmpty(key)) {
            for (int at = text.indexOf(key); at >= 0; at = text.indexOf(key, at + key.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), at, at + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(spannable);
    }
}
