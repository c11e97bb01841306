/*
 * Holds the parsed answer of the distance API: its status and one ResultsBean per origin. Each
 * result has the origin's id, distance and duration as text. A caller matches results to its
 * origins by position or by origin_id.
 */
package com.tt.travel_and_driver.carpool.bean;

import java.util.List;

/**
 * The answer of the Amap distance web API: the distance and driving time from each origin, in the origins' order.
 */
public class CarpoolPickUpPassengerSortBean {
    private String status;
    private List<ResultsBean> results;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "CarpoolPickUpPassengerSortBean{status=" + status + ", results=" + results + "}";
    }

    /**
     * The setter names copy the answer's JSON keys, underscore included. Renaming them would leave
     * the fields empty after parsing.
     */
    public static class ResultsBean {
        private String origin_id;
        private String distance;
        /**
         * Kept as text, as the answer gives it, so parse it before sorting passengers by it.
         */
        private String duration;

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        @Override
        public String toString() {
            return "ResultsBean{origin_id=" + origin_id + ", distance=" + distance + ", duration=" + duration + "}";
        }
    }
}
