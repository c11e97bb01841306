/*
 * Stand-in for the Amap navi SDK's AMapNaviView. The map renderer is not rebuilt: a plain view
 * that keeps its options and listener and follows the activity's lifecycle.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.navi.view.OverviewButtonView;

public class AMapNaviView extends FrameLayout {
    private AMapNaviViewOptions options = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private OverviewButtonView overviewButton;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (listener != null) {
            listener.onNaviViewLoaded();
        }
    }

    public void onResume() {
        setKeepScreenOn(options.isScreenAlwaysBright());
    }

    public void onPause() {
        setKeepScreenOn(false);
    }

    public void onDestroy() {
        listener = null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public AMapNaviViewOptions getViewOptions() {
        return options;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        this.options = options;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    /**
     * Only stored here. The real view uses this button to switch to the route overview.
     */
    public void setLazyOverviewButtonView(OverviewButtonView overviewButton) {
        this.overviewButton = overviewButton;
    }
}
