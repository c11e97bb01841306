/*
 * Stand-in for the Amap navi SDK's NaviInfo: the guidance of the moment.
 */
package com.amap.api.navi.model;

public class NaviInfo {
    private final int pathRetainDistance;

    public NaviInfo(int pathRetainDistance) {
        this.pathRetainDistance = pathRetainDistance;
    }

    /** Metres left to the end of the route. */
    public int getPathRetainDistance() {
        return pathRetainDistance;
    }
}
