/*
 * Carries one pushed order message: a handlerType that picks what the receiver does, the order's
 * id and type under two spellings each, its status, its start and end as text and coordinates, the
 * member id, and behalfName and behalfPhone. The class has only getters, setters and a toString
 * listing every field. It does no parsing or checking of its own, so which fields are filled
 * depends on the message.
 */
package com.tt.travel_and_driver.newenergy.bean.event;

/**
 * A new-energy order pushed over MQTT. handlerType: 1 and 5 a real-time order ready for its trip, 2 nothing to do, 3 a booking order to show, 4 a new booking order to announce and show.
 */
public class NewEnergyOrderEvent {
    /**
     * An int that defaults to 0, which lies outside the values 1 to 5 that the class comment
     * lists.
     */
    private int handlerType;
    /**
     * order_id and order_type are separate fields from orderId and orderType, and nothing here
     * copies one pair into the other. A message may fill either pair while the other stays null,
     * so a reader should try both, for example falling back to getOrder_id() when getOrderId() is
     * null.
     */
    private String order_id;
    private String order_type;
    private String orderId;
    private String orderType;
    private String orderStatus;
    private String orderStart;
    private String orderEnd;
    /**
     * The coordinates read 0.0 when absent, while the strings read null.
     */
    private double startLat;
    private double startLon;
    private double endLat;
    private double endLon;
    /**
     * A String here but a long in OrderDetailBean. Turning it into a long needs Long.parseLong,
     * which throws NumberFormatException on null or non-numeric text.
     */
    private String memberId;
    private String behalfName;
    private String behalfPhone;

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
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
        // Prints both spellings of id and type, so a logged event shows which pair the message
        // filled.
        return "NewEnergyOrderEvent{handlerType=" + handlerType + ", order_id=" + order_id + ", order_type=" + order_type + ", orderId=" + orderId + ", orderType=" + orderType + ", orderStatus=" + orderStatus + ", orderStart=" + orderStart + ", orderEnd=" + orderEnd + ", startLat=" + startLat + ", startLon=" + startLon + ", endLat=" + endLat + ", endLon=" + endLon + ", memberId=" + memberId + ", behalfName=" + behalfName + ", behalfPhone=" + behalfPhone + "}";
    }
}
