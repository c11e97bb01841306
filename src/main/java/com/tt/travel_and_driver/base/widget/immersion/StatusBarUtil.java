/*
 * Sets the status bar to a colour darkened by alpha. Below Android 5.0 the bar is left unchanged.
 */
package com.tt.travel_and_driver.base.widget.immersion;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

/**
 * Colours the status bar.
 */
public class StatusBarUtil {

    /**
     * alpha 0 keeps the colour as it is, 255 makes it black.
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Each channel is scaled by 1 - alpha/255. For alpha 51 and red 200, a is 0.8 and red
        // becomes 160.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a);
        int green = (int) (Color.green(color) * a);
        int blue = (int) (Color.blue(color) * a);
        // Without this flag the window ignores setStatusBarColor.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.rgb(red, green, blue));
    }
}
