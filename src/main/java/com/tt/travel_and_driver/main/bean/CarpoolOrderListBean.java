/*
 * Holds the trip records as a list of RecordsBean. Each record carries a trip's id, status, two
 * time values, a charter value, an amount, its piece orders and the names of its sites. Getters
 * return the stored lists themselves, so a caller edits the bean's own list, and a list never set
 * is null.
 */
package com.tt.travel_and_driver.main.bean;

import java.util.List;
import com.tt.travel_and_driver.carpool.bean.FtPieceOrderlistsBean;

/**
 * A driver's carpool trips (drivergettriplist.api).
 */
public class CarpoolOrderListBean {
    /**
     * Null until setRecords is called, so code that iterates it must check for null first.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "CarpoolOrderListBean{records=" + records + "}";
    }

    /**
     * One trip; its numeric fields are primitives, so unset values read as 0.
     */
    public static class RecordsBean {
        private long tripId;
        private int tripStatus;
        /**
         * earliestTime and latestTime are kept as long values, and this class fixes no unit for
         * them.
         */
        private long earliestTime;
        private long latestTime;
        /**
         * An int kept as received, not a boolean; this class gives its values no meaning.
         */
        private int isChartered;
        private double orderAmount;
        /**
         * Elements are FtPieceOrderlistsBean from the carpool package, and only the reference is
         * stored here.
         */
        private List<FtPieceOrderlistsBean> ftPieceOrderlists;
        private List<SiteIdListBean> siteIdList;

        public long getTripId() {
            return tripId;
        }

        public void setTripId(long tripId) {
            this.tripId = tripId;
        }

        public int getTripStatus() {
            return tripStatus;
        }

        public void setTripStatus(int tripStatus) {
            this.tripStatus = tripStatus;
        }

        public long getEarliestTime() {
            return earliestTime;
        }

        public void setEarliestTime(long earliestTime) {
            this.earliestTime = earliestTime;
        }

        public long getLatestTime() {
            return latestTime;
        }

        public void setLatestTime(long latestTime) {
            this.latestTime = latestTime;
        }

        public int getIsChartered() {
            return isChartered;
        }

        public void setIsChartered(int isChartered) {
            this.isChartered = isChartered;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public List<FtPieceOrderlistsBean> getFtPieceOrderlists() {
            return ftPieceOrderlists;
        }

        public void setFtPieceOrderlists(List<FtPieceOrderlistsBean> ftPieceOrderlists) {
            this.ftPieceOrderlists = ftPieceOrderlists;
        }

        public List<SiteIdListBean> getSiteIdList() {
            return siteIdList;
        }

        public void setSiteIdList(List<SiteIdListBean> siteIdList) {
            this.siteIdList = siteIdList;
        }

        @Override
        public String toString() {
            // The lists print through their own toString, so nested piece orders and site names
            // appear inline, and a null list prints as null.
            return "RecordsBean{tripId=" + tripId + ", tripStatus=" + tripStatus + ", earliestTime=" + earliestTime + ", latestTime=" + latestTime + ", isChartered=" + isChartered + ", orderAmount=" + orderAmount + ", ftPieceOrderlists=" + ftPieceOrderlists + ", siteIdList=" + siteIdList + "}";
        }

        /**
         * Each entry of siteIdList keeps only a site name, in the order the list holds them.
         */
        public static class SiteIdListBean {
            private String siteName;

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            @Override
            public String toString() {
                return "SiteIdListBean{siteName=" + siteName + "}";
            }
        }
    }
}
