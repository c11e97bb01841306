package com.tt.travel_and_driver.carpool.bean;

import java.util.List;

/**
 * One carpool trip with its passengers' orders (tripdetail.api and the driver's actions on the trip).
 */
public class CarpoolTripDetailBean {
    private long tripId;
    private int tripStatus;
    private List<SiteIdListBean> siteIdList;
    private List<FtPieceOrderlistsBean> ftPieceOrderlists;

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

    public List<SiteIdListBean> getSiteIdList() {
        return siteIdList;
    }

    public void setSiteIdList(List<SiteIdListBean> siteIdList) {
        this.siteIdList = siteIdList;
    }

    public List<FtPieceOrderlistsBean> getFtPieceOrderlists() {
        return ftPieceOrderlists;
    }

    public void setFtPieceOrderlists(List<FtPieceOrderlistsBean> ftPieceOrderlists) {
        this.ftPieceOrderlists = ftPieceOrderlists;
    }

    @Override
    public String toString() {
        return "CarpoolTripDetailBean{tripId=" + tripId + ", tripStatus=" + tripStatus + ", siteIdList=" + siteIdList + ", ftPieceOrderlists=" + ftPieceOrderlists + "}";
    }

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
