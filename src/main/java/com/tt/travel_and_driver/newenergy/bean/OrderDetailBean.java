/*
 * Holds one order: its id, type and status, two times, the start and end as text and as
 * coordinates, the member id, and behalfName and behalfPhone. BindOrderBean and
 * QueryNewEnergyOrderListBean.ListBean extend it, so the same getters read those answers too. The
 * class has only getters, setters and a toString that prints every field.
 */
package com.tt.travel_and_driver.newenergy.bean;

/**
 * One order (orderdetail.api).
 */
public class OrderDetailBean {
    /**
     * A primitive long, so an order with no id reads 0, never null.
     */
    private long id;
    /**
     * Type and status are kept as strings rather than enums: any value set is kept unchanged, and
     * callers compare text.
     */
    private String orderType;
    private String orderStatus;
    /**
     * Both times are primitive longs, so an absent time reads 0 rather than null.
     */
    private long orderCalltime;
    private long orderStarttime;
    private String orderStart;
    private String orderEnd;
    /**
     * The coordinates default to 0.0, so a missing point reads as latitude 0, longitude 0 rather
     * than as absent; callers must tell that apart before using it.
     */
    private double startLat;
    private double startLon;
    private double endLat;
    private double endLon;
    /**
     * A long here, while NewEnergyOrderEvent keeps memberId as a String, so moving a value between
     * the two needs a parse.
     */
    private long memberId;
    /**
     * Both are plain strings and null until set.
     */
    private String behalfName;
    private String behalfPhone;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getOrderCalltime() {
        return orderCalltime;
    }

    public void setOrderCalltime(long orderCalltime) {
        this.orderCalltime = orderCalltime;
    }

    public long getOrderStarttime() {
        return orderStarttime;
    }

    public void setOrderStarttime(long orderStarttime) {
        this.orderStarttime = orderStarttime;
    }

    public String getOrderStart() {
        return orderStart;
    }

    public void setOrderStart(String orderStart) {
        this.orderStart = orderStart;
    }

    public String getOrderEnd() {
        return orderEnd;
    }

    public void setOrderEnd(String orderEnd) {
        this.orderEnd = orderEnd;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public double getEndLon() {
        return endLon;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getBehalfName() {
        return behalfName;
    }

    public void setBehalfName(String behalfName) {
        this.behalfName = behalfName;
    }

    public String getBehalfPhone() {
        return behalfPhone;
    }

    public void setBehalfPhone(String behalfPhone) {
        this.behalfPhone = behalfPhone;
    }

    @Override
    public String toString() {
        // Prints this class's fields only. A subclass that adds fields, such as
        // QueryNewEnergyOrderListBean.ListBean with orderAmount, prints without them unless it
        // overrides this method.
        return "OrderDetailBean{id=" + id + ", orderType=" + orderType + ", orderStatus=" + orderStatus + ", orderCalltime=" + orderCalltime + ", orderStarttime=" + orderStarttime + ", orderStart=" + orderStart + ", orderEnd=" + orderEnd + ", startLat=" + startLat + ", startLon=" + startLon + ", endLat=" + endLat + ", endLon=" + endLon + ", memberId=" + memberId + ", behalfName=" + behalfName + ", behalfPhone=" + behalfPhone + "}";
    }
}
