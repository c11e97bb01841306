/*
 * Holds an order's track as a list of points, each a nested ListBean with a latitude and a
 * longitude as doubles; the list keeps the order in which it was set.
 */
package com.tt.travel_and_driver.newenergy.bean;

import java.util.List;

/**
 * The track of an order (ordertrack.api).
 */
public class OrderTrackBean {
    /**
     * Null until set; an empty list means the track has no points.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "OrderTrackBean{list=" + list + "}";
    }

    public static class ListBean {
        /**
         * Both coordinates default to 0.0 when absent, which reads as a real point at 0,0.
         */
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        @Override
        public String toString() {
            return "ListBean{lat=" + lat + ", lon=" + lon + "}";
        }
    }
}
