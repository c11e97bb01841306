/*
 * Holds an int code and a nested record of many account fields, each reached through a plain
 * getter and setter pair. Neither class checks, converts or copies what it stores, so a getter
 * returns exactly the value or reference last passed to the matching setter. Fields left unset
 * keep Java defaults: null for references and zero for the int and long fields. The nested record
 * is static, so it can be built and filled on its own and then attached through setRecordInfo.
 */
package com.tt.travel_and_driver.login.bean;

import com.tt.travel_and_driver.base.bean.BaseModel;

/**
 * Adds a nested record and an int code to what BaseModel provides; neither is initialised here, so
 * a new instance has a null record and a code of zero.
 */
public class RegisterBean extends BaseModel {

    /**
     * Stays null until setRecordInfo is called, so code that reads nested fields through
     * getRecordInfo must check for null first.
     */
    private RecordInfoBean recordInfo;
    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from a code explicitly
     * set to 0.
     */
    private int bizeCode;

    /**
     * Returns the same RecordInfoBean instance that was stored, not a copy, so changes made
     * through it are seen by every holder of this bean.
     */
    public RecordInfoBean getRecordInfo() {
        return recordInfo;
    }

    /**
     * Replaces the record reference; null is accepted and clears it.
     */
    public void setRecordInfo(RecordInfoBean recordInfo) {
        this.recordInfo = recordInfo;
    }

    public int getBizeCode() {
        return bizeCode;
    }

    /**
     * Any int is stored as given; no range is checked here.
     */
    public void setBizeCode(int bizeCode) {
        this.bizeCode = bizeCode;
    }

    /**
     * Static nested type: it holds no reference to an outer RegisterBean, so one record can be
     * created by itself or shared between beans via setRecordInfo.
     */
    public static class RecordInfoBean {

        /**
         * Typed as String, while newUuid is an Object, so the two cannot be compared directly
         * without a cast or a toString call.
         */
        private String uuid;
        /**
         * Declared as Object, like most fields here, so it accepts a value of any type; readers
         * must check the runtime type with instanceof before casting, and get null when nothing
         * was set.
         */
        private Object adcode;
        private Object address;
        private Object agrNo;
        private String appClientType;
        private Object birth;
        private Object births;
        private Object carClassify;
        private Object carPhoto1;
        private Object carPhoto2;
        private Object carPhoto3;
        private Object carPhoto4;
        private Object cardBack;
        private Object cardFront;
        private Object city;
        private Object cityCode;
        private Object createBy;
        /**
         * Primitive long, zero until set; the unit and epoch are not fixed by this class, which
         * only stores the number.
         */
        private long createTime;
        private Object deptId;
        private Object deviceIdentification;
        private Object driverId;
        private Object driverLevel;
        private Object driverLicense;
        private Object driverLicenseBack;
        private Object driverLicenseFront;
        /**
         * One of the String-typed fields; compare its content with equals rather than ==, since
         * two equal strings need not be the same object.
         */
        private String driverType;
        private Object drivingLicenseBack;
        private Object drivingLicenseFront;
        private Object drivingLicensePageBack;
        /**
         * Primitive int defaulting to 0, so a record that never had it set reads as 0 rather than
         * as missing.
         */
        private int enable;
        private Object flag;
        private Object flowBalance;
        private Object handheldCard;
        /**
         * Primitive long defaulting to 0; a record with id 0 may simply never have been assigned
         * one.
         */
        private long id;
        private Object imei;
        private Object imsi;
        private Object ip;
        /**
         * Kept as a String rather than a boolean, as is isDelete below, so any text can be stored
         * and callers decide which values count as true.
         */
        private String isBound;
        private String isDelete;
        /**
         * An int, unlike the String flags isBound and isDelete, so it defaults to 0 instead of
         * null.
         */
        private int isTest;
        private Object keyword;
        private Object lastLoginAdcode;
        private Object lastLoginIp;
        private Object licenseTime;
        private Object netcarCertificate;
        private Object newUuid;
        private String nickName;
        private String passWord;
        private Object peopleCar;
        private String phoneNumber;
        private Object pinCode;
        private Object province;
        private Object remark;
        private Object reviewField;
        private Object reviewReason;
        /**
         * String value with no fixed set of allowed values in this class; null until set.
         */
        private String reviewStatus;
        private Object roadTransportPermit;
        /**
         * Primitive int, 0 by default; negative or very large values are stored unchanged.
         */
        private int score;
        private String sex;
        private String status;
        private Object updateBy;
        /**
         * Primitive long like createTime; nothing here checks that it is not earlier than
         * createTime.
         */
        private long updateTime;
        private Object userName;
        private String userPicture;
        private Object userProperty;
        private String vcode;

        /**
         * Returns null until setUuid is called.
         */
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Returns whatever object was last passed to setAdcode; the static type is Object, so a
         * caller needs a cast to use it as a number or as text.
         */
        public Object getAdcode() {
            return adcode;
        }

        public void setAdcode(Object adcode) {
            this.adcode = adcode;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getAgrNo() {
            return agrNo;
        }

        public void setAgrNo(Object agrNo) {
            this.agrNo = agrNo;
        }

        public String getAppClientType() {
            return appClientType;
        }

        public void setAppClientType(String appClientType) {
            this.appClientType = appClientType;
        }

        public Object getBirth() {
            return birth;
        }

        public void setBirth(Object birth) {
            this.birth = birth;
        }

        public Object getBirths() {
            return births;
        }

        public void setBirths(Object births) {
            this.births = births;
        }

        public Object getCarClassify() {
            return carClassify;
        }

        public void setCarClassify(Object carClassify) {
            this.carClassify = carClassify;
        }

        public Object getCarPhoto1() {
            return carPhoto1;
        }

        public void setCarPhoto1(Object carPhoto1) {
            this.carPhoto1 = carPhoto1;
        }

        public Object getCarPhoto2() {
            return carPhoto2;
        }

        public void setCarPhoto2(Object carPhoto2) {
            this.carPhoto2 = carPhoto2;
        }

        public Object getCarPhoto3() {
            return carPhoto3;
        }

        public void setCarPhoto3(Object carPhoto3) {
            this.carPhoto3 = carPhoto3;
        }

        public Object getCarPhoto4() {
            return carPhoto4;
        }

        public void setCarPhoto4(Object carPhoto4) {
            this.carPhoto4 = carPhoto4;
        }

        public Object getCardBack() {
            return cardBack;
        }

        public void setCardBack(Object cardBack) {
            this.cardBack = cardBack;
        }

        public Object getCardFront() {
            return cardFront;
        }

        public void setCardFront(Object cardFront) {
            this.cardFront = cardFront;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getCityCode() {
            return cityCode;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        /**
         * Returns 0 for a record whose createTime was never set.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getDeptId() {
            return deptId;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public Object getDeviceIdentification() {
            return deviceIdentification;
        }

        public void setDeviceIdentification(Object deviceIdentification) {
            this.deviceIdentification = deviceIdentification;
        }

        /**
         * Object-typed, unlike the long id, so it may hold any type or null.
         */
        public Object getDriverId() {
            return driverId;
        }

        public void setDriverId(Object driverId) {
            this.driverId = driverId;
        }

        public Object getDriverLevel() {
            return driverLevel;
        }

        public void setDriverLevel(Object driverLevel) {
            this.driverLevel = driverLevel;
        }

        public Object getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(Object driverLicense) {
            this.driverLicense = driverLicense;
        }

        public Object getDriverLicenseBack() {
            return driverLicenseBack;
        }

        public void setDriverLicenseBack(Object driverLicenseBack) {
            this.driverLicenseBack = driverLicenseBack;
        }

        public Object getDriverLicenseFront() {
            return driverLicenseFront;
        }

        public void setDriverLicenseFront(Object driverLicenseFront) {
            this.driverLicenseFront = driverLicenseFront;
        }

        public String getDriverType() {
            return driverType;
        }

        public void setDriverType(String driverType) {
            this.driverType = driverType;
        }

        public Object getDrivingLicenseBack() {
            return drivingLicenseBack;
        }

        public void setDrivingLicenseBack(Object drivingLicenseBack) {
            this.drivingLicenseBack = drivingLicenseBack;
        }

        public Object getDrivingLicenseFront() {
            return drivingLicenseFront;
        }

        public void setDrivingLicenseFront(Object drivingLicenseFront) {
            this.drivingLicenseFront = drivingLicenseFront;
        }

        public Object getDrivingLicensePageBack() {
            return drivingLicensePageBack;
        }

        public void setDrivingLicensePageBack(Object drivingLicensePageBack) {
            this.drivingLicensePageBack = drivingLicensePageBack;
        }

        /**
         * Returns 0 when enable was never set.
         */
        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public Object getFlowBalance() {
            return flowBalance;
        }

        public void setFlowBalance(Object flowBalance) {
            this.flowBalance = flowBalance;
        }

        public Object getHandheldCard() {
            return handheldCard;
        }

        public void setHandheldCard(Object handheldCard) {
            this.handheldCard = handheldCard;
        }

        /**
         * Returns the stored long; being primitive, it can never be null.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Object getImei() {
            return imei;
        }

        public void setImei(Object imei) {
            this.imei = imei;
        }

        public Object getImsi() {
            return imsi;
        }

        public void setImsi(Object imsi) {
            this.imsi = imsi;
        }

        public Object getIp() {
            return ip;
        }

        public void setIp(Object ip) {
            this.ip = ip;
        }

        /**
         * Returns the raw string or null; calling equals on a literal, rather than on this result,
         * avoids a NullPointerException when it is unset.
         */
        public String getIsBound() {
            return isBound;
        }

        public void setIsBound(String isBound) {
            this.isBound = isBound;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * Returns 0 when isTest was never set.
         */
        public int getIsTest() {
            return isTest;
        }

        public void setIsTest(int isTest) {
            this.isTest = isTest;
        }

        public Object getKeyword() {
            return keyword;
        }

        public void setKeyword(Object keyword) {
            this.keyword = keyword;
        }

        public Object getLastLoginAdcode() {
            return lastLoginAdcode;
        }

        public void setLastLoginAdcode(Object lastLoginAdcode) {
            this.lastLoginAdcode = lastLoginAdcode;
        }

        public Object getLastLoginIp() {
            return lastLoginIp;
        }

        public void setLastLoginIp(Object lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public Object getLicenseTime() {
            return licenseTime;
        }

        public void setLicenseTime(Object licenseTime) {
            this.licenseTime = licenseTime;
        }

        public Object getNetcarCertificate() {
            return netcarCertificate;
        }

        public void setNetcarCertificate(Object netcarCertificate) {
            this.netcarCertificate = netcarCertificate;
        }

        /**
         * Returns an Object, not a String like getUuid; comparing the two needs toString or a
         * cast.
         */
        public Object getNewUuid() {
            return newUuid;
        }

        public void setNewUuid(Object newUuid) {
            this.newUuid = newUuid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public Object getPeopleCar() {
            return peopleCar;
        }

        public void setPeopleCar(Object peopleCar) {
            this.peopleCar = peopleCar;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public Object getPinCode() {
            return pinCode;
        }

        public void setPinCode(Object pinCode) {
            this.pinCode = pinCode;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getReviewField() {
            return reviewField;
        }

        public void setReviewField(Object reviewField) {
            this.reviewField = reviewField;
        }

        public Object getReviewReason() {
            return reviewReason;
        }

        public void setReviewReason(Object reviewReason) {
            this.reviewReason = reviewReason;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        /**
         * Stores the value as given; no list of allowed statuses is checked.
         */
        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public Object getRoadTransportPermit() {
            return roadTransportPermit;
        }

        public void setRoadTransportPermit(Object roadTransportPermit) {
            this.roadTransportPermit = roadTransportPermit;
        }

        /**
         * Returns 0 when no score was set.
         */
        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Returns the status string, which is stored separately from reviewStatus; setting one
         * never changes the other.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        /**
         * Returns 0 when no update time was set.
         */
        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        /**
         * Returns the String passed to setUserPicture, or null.
         */
        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        public Object getUserProperty() {
            return userProperty;
        }

        /**
         * Accepts any object, including null; no type is enforced.
         */
        public void setUserProperty(Object userProperty) {
            this.userProperty = userProperty;
        }

        /**
         * Returns the String passed to setVcode, or null when none was set.
         */
        public String getVcode() {
            return vcode;
        }

        /**
         * Stores the given value without trimming or checking its length.
         */
        public void setVcode(String vcode) {
            this.vcode = vcode;
        }
    }
}
