/*
 * Stand-in for the Amap search SDK's DistanceItem: the distance from one origin, in metres.
 */
package com.amap.api.services.route;

/**
 * No duration, unlike the public DistanceItem.
 */
public class DistanceItem {
    private final float distance;

    public DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
