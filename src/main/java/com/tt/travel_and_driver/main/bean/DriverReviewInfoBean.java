/*
 * Models the submitted review data as a list of entries, each pairing a DriverBean with a
 * VehicleBean. DriverBean keeps the city, driverType, userName, pinCode, driverLicense, a licence
 * time, one string per document or photo, and the review reason. VehicleBean keeps the owner, car
 * type, car number, a certify date, the brand and the colour. Every class is getters and setters
 * over private fields, so nothing is checked or derived here. A value that is absent stays null
 * for strings and 0 for the two long fields.
 */
package com.tt.travel_and_driver.main.bean;

import java.util.List;

/**
 * The driver's documents as last submitted (getDriverReviewInfo.api).
 */
public class DriverReviewInfoBean {
    /**
     * Null until setList is called; the getter returns this list itself, so edits made through it
     * change the bean.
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
        // The list prints element by element through ListBean.toString.
        return "DriverReviewInfoBean{list=" + list + "}";
    }

    /**
     * One entry pairs a driver object with a vehicle object; either can be null on its own, since
     * nothing here ties them together.
     */
    public static class ListBean {
        private DriverBean driver;
        private VehicleBean vehicle;

        public DriverBean getDriver() {
            // Returns the stored driver object itself, not a copy, so changes made through it show
            // in this entry.
            return driver;
        }

        public void setDriver(DriverBean driver) {
            this.driver = driver;
        }

        public VehicleBean getVehicle() {
            return vehicle;
        }

        public void setVehicle(VehicleBean vehicle) {
            this.vehicle = vehicle;
        }

        @Override
        public String toString() {
            // The nested beans print through their own toString, and a missing driver or vehicle
            // prints as null.
            return "ListBean{driver=" + driver + ", vehicle=" + vehicle + "}";
        }

        /**
         * Strings are stored as given, with no trimming or format check.
         */
        public static class DriverBean {
            private String city;
            /**
             * driverType is a free string, and this class holds no list of allowed values.
             */
            private String driverType;
            private String userName;
            private String pinCode;
            private String driverLicense;
            /**
             * A long, so an unset licence time reads as 0 rather than null; this class fixes no
             * unit for it.
             */
            private long licenseTime;
            /**
             * Each field from cardFront to roadTransportPermit holds one string for one document
             * or photo and is set and read on its own; nothing checks that all of them are filled.
             */
            private String cardFront;
            private String cardBack;
            private String driverLicenseFront;
            private String driverLicenseBack;
            private String drivingLicenseFront;
            private String drivingLicenseBack;
            /**
             * drivingLicensePageBack is a third driving-licence field, separate from
             * drivingLicenseFront and drivingLicenseBack.
             */
            private String drivingLicensePageBack;
            /**
             * carPhoto1 to carPhoto4 are four separate fields, not a list, so a fifth photo needs
             * a new field, getter, setter and toString entry.
             */
            private String carPhoto1;
            private String carPhoto2;
            private String carPhoto3;
            private String carPhoto4;
            private String peopleCar;
            private String handheldCard;
            private String netcarCertificate;
            private String roadTransportPermit;
            /**
             * reviewReason sits on the driver, not on the vehicle, so code that reads the reason
             * goes through getDriver().
             */
            private String reviewReason;

            public String getCity() {
                return city;
            }

            /**
             * Like every setter here, it replaces the value without a check, so passing null
             * clears it.
             */
            public void setCity(String city) {
                this.city = city;
            }

            public String getDriverType() {
                return driverType;
            }

            public void setDriverType(String driverType) {
                this.driverType = driverType;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPinCode() {
                return pinCode;
            }

            public void setPinCode(String pinCode) {
                this.pinCode = pinCode;
            }

            public String getDriverLicense() {
                return driverLicense;
            }

            public void setDriverLicense(String driverLicense) {
                this.driverLicense = driverLicense;
            }

            public long getLicenseTime() {
                return licenseTime;
            }

            public void setLicenseTime(long licenseTime) {
                this.licenseTime = licenseTime;
            }

            public String getCardFront() {
                return cardFront;
            }

            public void setCardFront(String cardFront) {
                this.cardFront = cardFront;
            }

            public String getCardBack() {
                return cardBack;
            }

            public void setCardBack(String cardBack) {
                this.cardBack = cardBack;
            }

            public String getDriverLicenseFront() {
                return driverLicenseFront;
            }

            public void setDriverLicenseFront(String driverLicenseFront) {
                this.driverLicenseFront = driverLicenseFront;
            }

            public String getDriverLicenseBack() {
                return driverLicenseBack;
            }

            public void setDriverLicenseBack(String driverLicenseBack) {
                this.driverLicenseBack = driverLicenseBack;
            }

            public String getDrivingLicenseFront() {
                return drivingLicenseFront;
            }

            public void setDrivingLicenseFront(String drivingLicenseFront) {
                this.drivingLicenseFront = drivingLicenseFront;
            }

            public String getDrivingLicenseBack() {
                return drivingLicenseBack;
            }

            public void setDrivingLicenseBack(String drivingLicenseBack) {
                this.drivingLicenseBack = drivingLicenseBack;
            }

            public String getDrivingLicensePageBack() {
                return drivingLicensePageBack;
            }

            public void setDrivingLicensePageBack(String drivingLicensePageBack) {
                this.drivingLicensePageBack = drivingLicensePageBack;
            }

            public String getCarPhoto1() {
                return carPhoto1;
            }

            public void setCarPhoto1(String carPhoto1) {
                this.carPhoto1 = carPhoto1;
            }

            public String getCarPhoto2() {
                return carPhoto2;
            }

            public void setCarPhoto2(String carPhoto2) {
                this.carPhoto2 = carPhoto2;
            }

            public String getCarPhoto3() {
                return carPhoto3;
            }

            public void setCarPhoto3(String carPhoto3) {
                this.carPhoto3 = carPhoto3;
            }

            public String getCarPhoto4() {
                return carPhoto4;
            }

            public void setCarPhoto4(String carPhoto4) {
                this.carPhoto4 = carPhoto4;
            }

            public String getPeopleCar() {
                return peopleCar;
            }

            public void setPeopleCar(String peopleCar) {
                this.peopleCar = peopleCar;
            }

            public String getHandheldCard() {
                return handheldCard;
            }

            public void setHandheldCard(String handheldCard) {
                this.handheldCard = handheldCard;
            }

            public String getNetcarCertificate() {
                return netcarCertificate;
            }

            public void setNetcarCertificate(String netcarCertificate) {
                this.netcarCertificate = netcarCertificate;
            }

            public String getRoadTransportPermit() {
                return roadTransportPermit;
            }

            public void setRoadTransportPermit(String roadTransportPermit) {
                this.roadTransportPermit = roadTransportPermit;
            }

            public String getReviewReason() {
                return reviewReason;
            }

            public void setReviewReason(String reviewReason) {
                this.reviewReason = reviewReason;
            }

            @Override
            public String toString() {
                // Joins all twenty-two fields in declaration order, so a field added to the class
                // must be added here too to appear in this text.
                return "DriverBean{city=" + city + ", driverType=" + driverType + ", userName=" + userName + ", pinCode=" + pinCode + ", driverLicense=" + driverLicense + ", licenseTime=" + licenseTime + ", cardFront=" + cardFront + ", cardBack=" + cardBack + ", driverLicenseFront=" + driverLicenseFront + ", driverLicenseBack=" + driverLicenseBack + ", drivingLicenseFront=" + drivingLicenseFront + ", drivingLicenseBack=" + drivingLicenseBack + ", drivingLicensePageBack=" + drivingLicensePageBack + ", carPhoto1=" + carPhoto1 + ", carPhoto2=" + carPhoto2 + ", carPhoto3=" + carPhoto3 + ", carPhoto4=" + carPhoto4 + ", peopleCar=" + peopleCar + ", handheldCard=" + handheldCard + ", netcarCertificate=" + netcarCertificate + ", roadTransportPermit=" + roadTransportPermit + ", reviewReason=" + reviewReason + "}";
            }
        }

        /**
         * The vehicle data of the same entry; every field is a string except certifyDateA.
         */
        public static class VehicleBean {
            private String ownerName;
            private String carType;
            /**
             * carNo is stored as a string, so leading zeros and letters are kept as given.
             */
            private String carNo;
            /**
             * A long, so an unset value reads as 0, and the class gives it no unit.
             */
            private long certifyDateA;
            private String brand;
            /**
             * brand and vehicleColor are free strings with no fixed values here.
             */
            private String vehicleColor;

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public long getCertifyDateA() {
                return certifyDateA;
            }

            public void setCertifyDateA(long certifyDateA) {
                this.certifyDateA = certifyDateA;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getVehicleColor() {
                return vehicleColor;
            }

            public void setVehicleColor(String vehicleColor) {
                this.vehicleColor = vehicleColor;
            }

            @Override
            public String toString() {
                // Prints all six vehicle fields in declaration order.
                return "VehicleBean{ownerName=" + ownerName + ", carType=" + carType + ", carNo=" + carNo + ", certifyDateA=" + certifyDateA + ", brand=" + brand + ", vehicleColor=" + vehicleColor + "}";
            }
        }
    }
}
