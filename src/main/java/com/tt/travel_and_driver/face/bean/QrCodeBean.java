/*
 * Holds the parsed result of a scanned QR code: a scanType string plus a nested QrCodeDataBean
 * with the trip details. Both classes only store values through getters and setters and run no
 * checks, so any value, including null strings, is kept as given. The toString methods build
 * readable text for logging.
 */
package com.tt.travel_and_driver.face.bean;

/**
 * 二维码扫描完毕后的数据bean
 */
public class QrCodeBean {
    /**
     * 扫码种类
     */
    private String scanType;
    /**
     * 具体的数据类目
     */
    private QrCodeDataBean data;

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }


    /**
     * Returns null until setData is called; callers must check before reading trip fields.
     */
    public QrCodeDataBean getData() {
        return data;
    }

    public void setData(QrCodeDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is appended through QrCodeDataBean.toString, or as the text null when unset.
        return "QrCodeBean{" +
                "scanType='" + scanType + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * Static, so it can be created without an enclosing QrCodeBean; the outer bean just holds a
     * reference set through setData.
     */
    public static class QrCodeDataBean {
        /**
         * 起步方名称
         */
        private String memberStartPointName;
        /**
         * 起步方经度
         */
        private double memberStartPointLon;
        /**
         * 起步方纬度
         */
        private double memberStartPointLat;
        /**
         * 终点方名称
         */
        private String memberEndPointName;
        /**
         * 终点方经度
         */
        private double memberEndPointLon;
        /**
         * 终点方纬度
         */
        private double memberEndPointLat;
        /**
         * 出行人数
         */
        private int memberNum;
        /**
         * 行李数
         */
        private int luggageNum;
        /**
         * FT车型类别
         */
        private int ftVehicleTypeId;
        /**
         * 是否包车标志位
         */
        private int isChartered;
        /**
         * 预估费用
         */
        private double orderAmount;
        /**
         * 线路ID
         */
        private String lineId;
        /**
         * 行程ID
         */
        private String tripId;
        /**
         * 司机ID
         */
        private String driverId;
        /**
         * 车辆ID
         */
        private String vehicleId;

        public String getMemberStartPointName() {
            return memberStartPointName;
        }

        public void setMemberStartPointName(String memberStartPointName) {
            this.memberStartPointName = memberStartPointName;
        }

        /**
         * Coordinates are primitive doubles, so an unset point reads as 0.0, 0.0 rather than null;
         * callers cannot tell a missing point from a real one at zero.
         */
        public double getMemberStartPointLon() {
            return memberStartPointLon;
        }

        public void setMemberStartPointLon(double memberStartPointLon) {
            this.memberStartPointLon = memberStartPointLon;
        }

        public double getMemberStartPointLat() {
            return memberStartPointLat;
        }

        public void setMemberStartPointLat(double memberStartPointLat) {
            this.memberStartPointLat = memberStartPointLat;
        }

        public String getMemberEndPointName() {
            return memberEndPointName;
        }

        public void setMemberEndPointName(String memberEndPointName) {
            this.memberEndPointName = memberEndPointName;
        }

        public double getMemberEndPointLon() {
            return memberEndPointLon;
        }

        public void setMemberEndPointLon(double memberEndPointLon) {
            this.memberEndPointLon = memberEndPointLon;
        }

        public double getMemberEndPointLat() {
            return memberEndPointLat;
        }

        public void setMemberEndPointLat(double memberEndPointLat) {
            this.memberEndPointLat = memberEndPointLat;
        }

        /**
         * Primitive counts default to 0 when never set.
         */
        public int getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(int memberNum) {
            this.memberNum = memberNum;
        }

        public int getLuggageNum() {
            return luggageNum;
        }

        public void setLuggageNum(int luggageNum) {
            this.luggageNum = luggageNum;
        }

        /**
         * Stored as a plain int id; no mapping to a vehicle type is made here.
         */
        public int getFtVehicleTypeId() {
            return ftVehicleTypeId;
        }

        public void setFtVehicleTypeId(int ftVehicleTypeId) {
            this.ftVehicleTypeId = ftVehicleTypeId;
        }

        /**
         * A flag kept as an int rather than a boolean; this class assigns no meaning to any value.
         */
        public int getIsChartered() {
            return isChartered;
        }

        public void setIsChartered(int isChartered) {
            this.isChartered = isChartered;
        }

        /**
         * Kept as a double, so the amount carries binary rounding; nothing here formats it to two
         * decimals.
         */
        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        /**
         * The identifier fields are strings, not numbers, so leading zeros or letters survive as
         * given.
         */
        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getTripId() {
            return tripId;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        @Override
        public String toString() {
            // The point names, driverId and vehicleId are wrapped in single quotes, while lineId,
            // tripId and the numbers print bare, so a null lineId prints as null without quotes.
            return "QrCodeDataBean{" +
                    "memberStartPointName='" + memberStartPointName + '\'' +
                    ", memberStartPointLon=" + memberStartPointLon +
                    ", memberStartPointLat=" + memberStartPointLat +
                    ", memberEndPointName='" + memberEndPointName + '\'' +
                    ", memberEndPointLon=" + memberEndPointLon +
                    ", memberEndPointLat=" + memberEndPointLat +
                    ", memberNum=" + memberNum +
                    ", luggageNum=" + luggageNum +
                    ", ftVehicleTypeId=" + ftVehicleTypeId +
                    ", isChartered=" + isChartered +
                    ", orderAmount=" + orderAmount +
                    ", lineId=" + lineId +
                    ", tripId=" + tripId +
                    ", driverId='" + driverId + '\'' +
                    ", vehicleId='" + vehicleId + '\'' +
                    '}';
        }
    }
}
