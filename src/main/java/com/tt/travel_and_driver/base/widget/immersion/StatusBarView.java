/*
 * A View that adds only the two standard constructors and nothing else, so it measures and draws
 * exactly like a plain View.
 */
package com.tt.travel_and_driver.base.widget.immersion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
