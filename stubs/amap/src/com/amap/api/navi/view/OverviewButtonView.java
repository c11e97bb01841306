/*
 * Stand-in for the Amap navi SDK's OverviewButtonView: the route overview button, a plain view.
 */
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OverviewButtonView extends TextView {
    public OverviewButtonView(Context context) {
        super(context);
    }

    public OverviewButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
