/*
 * Holds one driver's registration record as a mutable set of text values: identity and licence
 * details, the car's details, and a string for each uploaded document or photo. Every field is a
 * String that starts as null. Each setter stores its argument as given and each getter returns it
 * unchanged, with no trimming, parsing or checking in between. Nothing ties one field to another,
 * so a caller can fill the record in any order and read back a partly filled one. The class
 * declares no equals, hashCode or toString, so two records with the same values are still unequal
 * objects and print only their identity.
 */
package com.tt.travel_and_driver.main.bean;

public class DriverInfo {

    /**
     * The identifier is kept as text, so a value such as "007" keeps leading zeros that a numeric
     * type would drop; nothing here checks that it is set or unique.
     */
    private String driverId;
    private String city;
    /**
     * Categories such as driverType, carType and vehicleType are free strings rather than enums,
     * so any value is accepted, including an unknown or misspelt one, and must be checked by
     * whoever reads it.
     */
    private String driverType;
    private String userName;
    private String pinCode;
    private String driverLicense;
    /**
     * Dates, here and in registrationDate below, are stored as unparsed text in whatever format
     * the setter received; sorting or comparing them needs parsing, because string order matches
     * date order only for fixed-width formats such as year-month-day.
     */
    private String licenseTime;
    private String owner;
    private String carType;
    private String carNo;
    private String registrationDate;
    /**
     * From here the file fields hold one string per document image; they are not validated, so an
     * empty string and null both come back unchanged through the getter.
     */
    private String cardFrontFile;
    private String cardBackFile;
    private String driverLicenseFrontFile;
    private String driverLicenseBackFile;
    private String drivingLicenseFrontFile;
    private String drivingLicenseBackFile;
    /**
     * The four car photos are separate numbered fields rather than a list, so a fifth photo needs
     * a new field with its own getter and setter, and any loop over the photos must name each one.
     */
    private String carPhotoFile1;
    private String carPhotoFile2;
    private String carPhotoFile3;
    private String carPhotoFile4;
    private String handheldCardFile;
    private String netcarCertificateFile;
    private String roadTransportPermitFile;
    private String peopleCarFile;
    /**
     * This name lacks the File suffix the other document fields share, so renaming or matching the
     * fields by that suffix would miss it.
     */
    private String drivingLicensePageBack;
    private String brand;
    private String vehicleColor;
    private String vehicleType;

    public String getDriverId() {
        return driverId;
    }

    /**
     * Setters replace the field outright and return nothing, so calls cannot be chained and the
     * previous value is not kept.
     */
    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getCity() {
        return city;
    }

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

    public String getLicenseTime() {
        return licenseTime;
    }

    public void setLicenseTime(String licenseTime) {
        this.licenseTime = licenseTime;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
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

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getCardFrontFile() {
        return cardFrontFile;
    }

    public void setCardFrontFile(String cardFrontFile) {
        this.cardFrontFile = cardFrontFile;
    }

    public String getCardBackFile() {
        return cardBackFile;
    }

    public void setCardBackFile(String cardBackFile) {
        this.cardBackFile = cardBackFile;
    }

    public String getDriverLicenseFrontFile() {
        return driverLicenseFrontFile;
    }

    public void setDriverLicenseFrontFile(String driverLicenseFrontFile) {
        this.driverLicenseFrontFile = driverLicenseFrontFile;
    }

    public String getDriverLicenseBackFile() {
        return driverLicenseBackFile;
    }

    public void setDriverLicenseBackFile(String driverLicenseBackFile) {
        this.driverLicenseBackFile = driverLicenseBackFile;
    }

    public String getDrivingLicenseFrontFile() {
        return drivingLicenseFrontFile;
    }

    public void setDrivingLicenseFrontFile(String drivingLicenseFrontFile) {
        this.drivingLicenseFrontFile = drivingLicenseFrontFile;
    }

    public String getDrivingLicenseBackFile() {
        return drivingLicenseBackFile;
    }

    public void setDrivingLicenseBackFile(String drivingLicenseBackFile) {
        this.drivingLicenseBackFile = drivingLicenseBackFile;
    }

    public String getCarPhotoFile1() {
        return carPhotoFile1;
    }

    public void setCarPhotoFile1(String carPhotoFile1) {
        this.carPhotoFile1 = carPhotoFile1;
    }

    public String getCarPhotoFile2() {
        return carPhotoFile2;
    }

    public void setCarPhotoFile2(String carPhotoFile2) {
        this.carPhotoFile2 = carPhotoFile2;
    }

    public String getCarPhotoFile3() {
        return carPhotoFile3;
    }

    public void setCarPhotoFile3(String carPhotoFile3) {
        this.carPhotoFile3 = carPhotoFile3;
    }

    public String getCarPhotoFile4() {
        return carPhotoFile4;
    }

    public void setCarPhotoFile4(String carPhotoFile4) {
        this.carPhotoFile4 = carPhotoFile4;
    }

    public String getHandheldCardFile() {
        return handheldCardFile;
    }

    public void setHandheldCardFile(String handheldCardFile) {
        this.handheldCardFile = handheldCardFile;
    }

    public String getNetcarCertificateFile() {
        return netcarCertificateFile;
    }

    public void setNetcarCertificateFile(String netcarCertificateFile) {
        this.netcarCertificateFile = netcarCertificateFile;
    }

    public String getRoadTransportPermitFile() {
        return roadTransportPermitFile;
    }

    public void setRoadTransportPermitFile(String roadTransportPermitFile) {
        this.roadTransportPermitFile = roadTransportPermitFile;
    }

    public String getPeopleCarFile() {
        return peopleCarFile;
    }

    public void setPeopleCarFile(String peopleCarFile) {
        this.peopleCarFile = peopleCarFile;
    }

    public String getDrivingLicensePageBack() {
        return drivingLicensePageBack;
    }

    public void setDrivingLicensePageBack(String drivingLicensePageBack) {
        this.drivingLicensePageBack = drivingLicensePageBack;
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

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
