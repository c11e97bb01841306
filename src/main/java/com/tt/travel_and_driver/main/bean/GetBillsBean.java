/*
 * Carries one pricing record: six fee and distance amounts as doubles that default to 0.0, plus
 * location, driver type, and an increase factor with its reason. Several fields are typed Object,
 * so they hold whatever value was set and are only passed through or printed. The class combines
 * none of the amounts into a total.
 */
package com.tt.travel_and_driver.main.bean;

public class GetBillsBean {

    /**
     * Object-typed fields accept any value, so code that reads them must check or cast the runtime
     * type itself.
     */
    private Object id;

    private double mileFee;

    private double timeFee;

    private double nightFee;

    private double lowFee;

    private double longMile;

    private double distanceFee;

    private Object province;

    private Object city;

    private Object city_code;

    private String driver_type;

    /**
     * The factor is kept as a String, not a number, so using it in a calculation needs parsing,
     * which throws on blank or non-numeric text.
     */
    private String increaseFactor;

    private Object increaseReason;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public double getMileFee() {
        return mileFee;
    }

    public void setMileFee(double mileFee) {
        this.mileFee = mileFee;
    }

    public double getTimeFee() {
        return timeFee;
    }

    public void setTimeFee(double timeFee) {
        this.timeFee = timeFee;
    }

    public double getNightFee() {
        return nightFee;
    }

    public void setNightFee(double nightFee) {
        this.nightFee = nightFee;
    }

    public double getLowFee() {
        return lowFee;
    }

    public void setLowFee(double lowFee) {
        this.lowFee = lowFee;
    }

    public double getLongMile() {
        return longMile;
    }

    public void setLongMile(double longMile) {
        this.longMile = longMile;
    }

    public double getDistanceFee() {
        return distanceFee;
    }

    public void setDistanceFee(double distanceFee) {
        this.distanceFee = distanceFee;
    }

    public Object getProvince() {
        return province;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getCity_code() {
        return city_code;
    }

    public void setCity_code(Object city_code) {
        this.city_code = city_code;
    }

    public String getDriver_type() {
        return driver_type;
    }

    public void setDriver_type(String driver_type) {
        this.driver_type = driver_type;
    }

    public String getIncreaseFactor() {
        return increaseFactor;
    }

    public void setIncreaseFactor(String increaseFactor) {
        this.increaseFactor = increaseFactor;
    }

    public Object getIncreaseReason() {
        return increaseReason;
    }

    public void setIncreaseReason(Object increaseReason) {
        this.increaseReason = increaseReason;
    }

    /**
     * Numbers print in Java's default double format and the two String fields are wrapped in
     * single quotes, so a fresh bean with only mileFee set to 2.5 prints as GetBillsBean{id=null,
     * mileFee=2.5, timeFee=0.0, ... driver_type='null', increaseFactor='null',
     * increaseReason=null}.
     */
    @Override
    public String toString() {
        return "GetBillsBean{" +
                "id=" + id +
                ", mileFee=" + mileFee +
                ", timeFee=" + timeFee +
                ", nightFee=" + nightFee +
                ", lowFee=" + lowFee +
                ", longMile=" + longMile +
                ", distanceFee=" + distanceFee +
                ", province=" + province +
                ", city=" + city +
                ", city_code=" + city_code +
                ", driver_type='" + driver_type + '\'' +
                ", increaseFactor='" + increaseFactor + '\'' +
                ", increaseReason=" + increaseReason +
                '}';
    }
}
