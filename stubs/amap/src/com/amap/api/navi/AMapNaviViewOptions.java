/*
 * Stand-in for the Amap navi SDK's AMapNaviViewOptions: how the navigation view shows.
 */
package com.amap.api.navi;

public class AMapNaviViewOptions {
    private boolean trafficLine = true;
    private boolean screenAlwaysBright = true;

    /**
     * Never read here. The real view colours the route by traffic when this is set.
     */
    public void setTrafficLine(boolean trafficLine) {
        this.trafficLine = trafficLine;
    }

    public void setScreenAlwaysBright(boolean screenAlwaysBright) {
        this.screenAlwaysBright = screenAlwaysBright;
    }

    public boolean isScreenAlwaysBright() {
        return screenAlwaysBright;
    }
}
