/*
 * Builds a notice dialog from values stored by the setters. Call all the setters before the dialog
 * is first shown: onCreate reads the values once to fill the layout, and later calls only change
 * the fields. Each text view and button passes through show, which hides it when its text is null
 * or empty and wires its listener.
 */
package com.tt.travel_and_driver.base.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tt.travel_and_driver.R;

/**
 * The app's notice dialog: an optional icon (0 for none), a title, a message and one or two
 * buttons; a button without text stays hidden.
 */
public class CommonNoticeDialog extends Dialog {
    private int iconId;
    private String title;
    private String message;
    private String posiText;
    private String negText;
    /**
     * Applies only to the message text. It takes any Gravity constant and is centred unless
     * changed.
     */
    private int contentPosi = android.view.Gravity.CENTER;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener cancelListener;

    public CommonNoticeDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_notice);
        ImageView icon = findViewById(R.id.iv_dialog_icon);
        // Only a non-zero id sets the image and reveals it. With 0 the view keeps the visibility
        // the layout gives it.
        if (iconId != 0) {
            icon.setImageResource(iconId);
            icon.setVisibility(View.VISIBLE);
        }
        show(R.id.tv_dialog_title, title, null);
        TextView messageView = show(R.id.tv_dialog_message, message, null);
        messageView.setGravity(contentPosi);
        // The tag is read when the button is clicked, which is after it is set here. The listener
        // therefore gets BUTTON_POSITIVE or BUTTON_NEGATIVE as its which argument.
        show(R.id.btn_dialog_positive, posiText, positiveListener).setTag(DialogInterface.BUTTON_POSITIVE);
        show(R.id.btn_dialog_negative, negText, cancelListener).setTag(DialogInterface.BUTTON_NEGATIVE);
    }

    private TextView show(int id, String text, final DialogInterface.OnClickListener listener) {
        final TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        // Without a listener a click does nothing. This code never dismisses the dialog itself, so
        // a listener that should close it must call dismiss.
        if (listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(CommonNoticeDialog.this, (Integer) view.getTag());
                }
            });
        }
        return view;
    }

    public void setIcon(int iconId) {
        this.iconId = iconId;
    }

    /**
     * Only stores the text for the title view. It overloads Dialog's CharSequence setTitle and
     * leaves the window title alone.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPosiText(String posiText) {
        this.posiText = posiText;
    }

    public void setNegText(String negText) {
        this.negText = negText;
    }

    public void setContentPosi(int contentPosi) {
        this.contentPosi = contentPosi;
    }

    public void setPositiveBtnListener(DialogInterface.OnClickListener listener) {
        this.positiveListener = listener;
    }

    public void setCancelBtnListener(DialogInterface.OnClickListener listener) {
        this.cancelListener = listener;
    }
}
