/*
 * Builds a dialog in the app's common style with the progress layout and the given message,
 * without showing it. The caller shows it and dismisses it.
 */
package com.tt.travel_and_driver.base.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tt.travel_and_driver.R;

/**
 * The loading dialog: a spinner over a message.
 */
public class CommonProgressDialog {

    public static Dialog create(Context context, String message) {
        Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.dialog_common_progress);
        ((TextView) dialog.findViewById(R.id.tv_progress_message)).setText(message);
        return dialog;
    }
}
