/*
 * Wraps a list of entries, each holding a review status and a vehicle id, both as strings.
 */
package com.tt.travel_and_driver.main.bean;

import java.util.List;

/**
 * A driver's review status (getDriverReviewStatus.api).
 */
public class DriverReviewStatusBean {
    /**
     * Null until set, and the getter returns this list itself, so every entry received is kept in
     * list order.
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
        return "DriverReviewStatusBean{list=" + list + "}";
    }

    public static class ListBean {
        /**
         * The status is a string, so it is compared with equals, and this class fixes no set of
         * values for it.
         */
        private String reviewStatus;
        private String vehicleId;

        public String getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        @Override
        public String toString() {
            return "ListBean{reviewStatus=" + reviewStatus + ", vehicleId=" + vehicleId + "}";
        }
    }
}
