/*
 * Wraps the driver's record, which all driver data is reached through. The fields are read from
 * the login response by their names, so renaming a field changes which JSON key fills it.
 * UserInfoBean.toString prints only a few fields.
 */
package com.tt.travel_and_driver.login.bean;

/**
 * The data of login.api: the driver's record.
 */
public class LoginBean {

    /**
     * The only field: every driver value is reached through getUserInfo.
     */
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "LoginBean{userInfo=" + userInfo + '}';
    }

    /**
     * A static nested class, so the JSON library can create it without an outer LoginBean
     * instance.
     */
    public static class UserInfoBean {
        /**
         * id, score and isTest are primitives and read as 0 when the response leaves them out.
         */
        private long id;
        private String userName;
        private String nickName;
        private String userPicture;
        private String phoneNumber;
        private String sex;
        private String status;
        private String uuid;
        /**
         * The driver type is kept as text; compare it with equals, not ==.
         */
        private String driverType;
        private String cityCode;
        private double score;
        /**
         * isTest is an int, not a boolean, so callers compare it as a number.
         */
        private int isTest;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getDriverType() {
            return driverType;
        }

        public void setDriverType(String driverType) {
            this.driverType = driverType;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getIsTest() {
            return isTest;
        }

        public void setIsTest(int isTest) {
            this.isTest = isTest;
        }

        @Override
        public String toString() {
            // Prints only id, phone, driver type and city code; names, picture, uuid, status and
            // score are left out of any logged record.
            return "UserInfoBean{id=" + id + ", phoneNumber='" + phoneNumber + "', driverType='" + driverType
                    + "', cityCode='" + cityCode + "'}";
        }
    }
}
