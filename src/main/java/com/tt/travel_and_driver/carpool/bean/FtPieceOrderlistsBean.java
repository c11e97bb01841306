/*
 * Holds one carpool order as a mutable data object: the fields store the rider, the stops and
 * route points, payment, evaluation, cancellation and flight details, and each field has a getter
 * and a setter that only read or overwrite it. No method calls another and nothing is computed, so
 * there is no required call order and no state shared beyond the instance's own fields. Unset
 * fields keep Java defaults: 0 or 0.0 for the primitives and null for the Object, String and Long
 * ones. toString joins the stored values into a single line of name=value pairs.
 */
package com.tt.travel_and_driver.carpool.bean;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance with all fields
 * at their defaults. equals and hashCode are not overridden, so two instances holding identical
 * values are unequal under equals and hash by identity.
 */
public class FtPieceOrderlistsBean {



    /**
     * 起点站点id
     */

    private int getOnLocationFtSiteId;

    /**
     * 终点站点id
     */

    private int getOffLocationFtSiteId;

    /**
     * 预约时间
     */
    private long reservationTime;

    /**
     * 取消时间
     */
    private Object cancelTime;


    /**
     * 特殊标记
     */

    private int specialMark;

    /**
     * A String that is null until set; toString prints it without quotes, as flightNo=null when
     * unset.
     */
    private  String flightNo;//	string	航班号
    /**
     * Boxed Long rather than long, so null can stand apart from 0; assigning the getter's result
     * to a long while the field is null throws NullPointerException on unboxing.
     */
    private  Long flightArrtimePlanDate; //	long		航班到达时间计划
    /**
     * Also a boxed Long that defaults to null, under the same unboxing rule; note the capital T
     * here versus the lower-case t in the planned-time field, which carries into the accessor
     * names.
     */
    private  Long flightArrTimeActualDate;//	long		航班到达时间实际



    /**
     * 订单状态
     */
    private int orderStatus;





    /**
     * Like every field typed Object, this one accepts a value of any type and is null until set,
     * so a caller must test with instanceof or cast before using it as a number, time or string.
     */
    private Object checkTicketTime;
    private Object isMemberLate;
    private Object evaluateLevel;
    private Object isDriverLate;
    /**
     * An int, so an unset position reads as 0 and cannot be told apart from a position set to 0.
     */
    private int pickUpOrder;
    /**
     * The route coordinates are separate doubles in lat/lon pairs; each setter writes only its own
     * field, so a pair is consistent only after both of its setters have run.
     */
    private double getOnRouteLat;
    private double getOnRouteLon;
    private double getOffRouteLat;
    private double getOffRouteLon;
    /**
     * Flags are held as int, not boolean, and the setters accept any int; nothing in this class
     * limits them to 0 and 1.
     */
    private int isInvoice;
    private int isEvaluate;
    /**
     * Unlike the double route and site coordinates, these drop-off values are typed Object, so
     * they may be null when unknown and need a cast before any numeric use.
     */
    private Object memberGetOffLon;
    private Object memberGetOffLat;
    private Object memberGetOffName;
    private Object memberGetOffTime;
    private Object cancelReason;
    private Object invoiceId;
    private int luggageNum;
    /**
     * Amounts are doubles printed by Java's default double formatting: a stored 12.5 shows as
     * payAmount=12.5 and an unset amount as payAmount=0.0.
     */
    private double payAmount;
    private int payType;
    private Object transactionNo;
    /**
     * Start and end points are double pairs, so an unset point reads as 0.0, 0.0 rather than null.
     */
    private double memberEndPointLat;
    private double memberEndPointLon;
    private int memberNum;
    /**
     * Ids typed long default to 0, so an id that was never set reads the same as an id of 0.
     */
    private long tripId;
    private double memberStartPointLat;
    private double memberStartPointLon;
    private double getOnLocationSiteLat;
    private double getOnLocationSiteLon;
    private int getOnType;
    private double getOffLocationSiteLat;
    private double getOffLocationSiteLon;
    private int getOffType;
    /**
     * Times typed long default to 0 and are stored exactly as given; the class converts no units
     * and checks no ranges.
     */
    private long createTime;
    private int isReservation;
    private long id;
    private long memberId;
    private Object driverActualPickUpTime;
    /**
     * The earliest and latest pick-up estimates are set independently; nothing here checks that
     * the earliest value is not after the latest.
     */
    private long estimatePickUpEarliestTime;
    private long estimatePickUpLatestTime;
    private int isRefund;
    private long payTime;
    /**
     * String fields default to null; toString wraps this one in single quotes, so an unset name
     * prints as memberUserName='null'.
     */
    private String memberUserName;
    /**
     * orderAmount, discountAmount and payAmount are not derived from one another here; each holds
     * only what its own setter received.
     */
    private double orderAmount;
    private double discountAmount;
    private Object evaluateContent;
    private Object evaluateTime;
    private Object driverArrivedTime;
    private Object driverArrivedLon;
    private Object driverArrivedLat;
    private String memberNickName;
    private String memberPhoneNumber;
    private String memberStartPointName;
    private String memberEndPointName;
    private int getOffOrder;
    private Object ftEvaluateAdditional;
    private String memberUserPicture;
    /**
     * Stored as a long and printed by toString as pieceId=0 while unset.
     */
    private long pieceId;



    /**
     * Getters return the field as stored, and setters overwrite it with no validation and no side
     * effects, so the last setter call wins.
     */
    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    /**
     * Returns whatever object was last stored, or null if none was.
     */
    public Object getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(Object transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getMemberUserName() {
        return memberUserName;
    }

    public void setMemberUserName(String memberUserName) {
        this.memberUserName = memberUserName;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Accessors put get or set in front of the full field name, so the int field isReservation is
     * read with getIsReservation rather than an is-prefixed boolean getter.
     */
    public int getIsReservation() {
        return isReservation;
    }

    public void setIsReservation(int isReservation) {
        this.isReservation = isReservation;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    /**
     * Returns 0 when the setter has not been called.
     */
    public long getPieceId() {
        return pieceId;
    }

    public void setPieceId(long pieceId) {
        this.pieceId = pieceId;
    }

    public double getMemberEndPointLon() {
        return memberEndPointLon;
    }

    public void setMemberEndPointLon(double memberEndPointLon) {
        this.memberEndPointLon = memberEndPointLon;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getMemberPhoneNumber() {
        return memberPhoneNumber;
    }

    public void setMemberPhoneNumber(String memberPhoneNumber) {
        this.memberPhoneNumber = memberPhoneNumber;
    }

    /**
     * Returns the stored double unchanged; no rounding is applied.
     */
    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getGetOffLocationFtSiteId() {
        return getOffLocationFtSiteId;
    }

    public void setGetOffLocationFtSiteId(int getOffLocationFtSiteId) {
        this.getOffLocationFtSiteId = getOffLocationFtSiteId;
    }

    public Object getMemberGetOffTime() {
        return memberGetOffTime;
    }

    public void setMemberGetOffTime(Object memberGetOffTime) {
        this.memberGetOffTime = memberGetOffTime;
    }

    public long getEstimatePickUpEarliestTime() {
        return estimatePickUpEarliestTime;
    }

    public void setEstimatePickUpEarliestTime(long estimatePickUpEarliestTime) {
        this.estimatePickUpEarliestTime = estimatePickUpEarliestTime;
    }

    /**
     * Because the field itself starts with getOn, its getter comes out as getGetOnType; renaming
     * the field changes the accessor name too.
     */
    public int getGetOnType() {
        return getOnType;
    }

    public void setGetOnType(int getOnType) {
        this.getOnType = getOnType;
    }

    public double getGetOnLocationSiteLon() {
        return getOnLocationSiteLon;
    }

    public void setGetOnLocationSiteLon(double getOnLocationSiteLon) {
        this.getOnLocationSiteLon = getOnLocationSiteLon;
    }

    public double getGetOnRouteLon() {
        return getOnRouteLon;
    }

    public void setGetOnRouteLon(double getOnRouteLon) {
        this.getOnRouteLon = getOnRouteLon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getFtEvaluateAdditional() {
        return ftEvaluateAdditional;
    }

    public void setFtEvaluateAdditional(Object ftEvaluateAdditional) {
        this.ftEvaluateAdditional = ftEvaluateAdditional;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getEstimatePickUpLatestTime() {
        return estimatePickUpLatestTime;
    }

    public void setEstimatePickUpLatestTime(long estimatePickUpLatestTime) {
        this.estimatePickUpLatestTime = estimatePickUpLatestTime;
    }

    public Object getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(Object evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public double getGetOnRouteLat() {
        return getOnRouteLat;
    }

    public void setGetOnRouteLat(double getOnRouteLat) {
        this.getOnRouteLat = getOnRouteLat;
    }

    public double getGetOffRouteLon() {
        return getOffRouteLon;
    }

    public void setGetOffRouteLon(double getOffRouteLon) {
        this.getOffRouteLon = getOffRouteLon;
    }

    /**
     * Any int is accepted and returned, including negative values.
     */
    public int getLuggageNum() {
        return luggageNum;
    }

    public void setLuggageNum(int luggageNum) {
        this.luggageNum = luggageNum;
    }

    public double getGetOnLocationSiteLat() {
        return getOnLocationSiteLat;
    }

    public void setGetOnLocationSiteLat(double getOnLocationSiteLat) {
        this.getOnLocationSiteLat = getOnLocationSiteLat;
    }

    public double getGetOffLocationSiteLat() {
        return getOffLocationSiteLat;
    }

    public void setGetOffLocationSiteLat(double getOffLocationSiteLat) {
        this.getOffLocationSiteLat = getOffLocationSiteLat;
    }

    public Object getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setEvaluateLevel(Object evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    /**
     * Returns the raw int flag; this class maps no meaning onto its values.
     */
    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public double getMemberStartPointLon() {
        return memberStartPointLon;
    }

    public void setMemberStartPointLon(double memberStartPointLon) {
        this.memberStartPointLon = memberStartPointLon;
    }

    public Object getMemberGetOffLon() {
        return memberGetOffLon;
    }

    /**
     * Accepts any object, such as a boxed Double or a String; nothing converts it to a number.
     */
    public void setMemberGetOffLon(Object memberGetOffLon) {
        this.memberGetOffLon = memberGetOffLon;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public int getGetOffOrder() {
        return getOffOrder;
    }

    public void setGetOffOrder(int getOffOrder) {
        this.getOffOrder = getOffOrder;
    }

    public String getMemberUserPicture() {
        return memberUserPicture;
    }

    public void setMemberUserPicture(String memberUserPicture) {
        this.memberUserPicture = memberUserPicture;
    }

    public Object getDriverActualPickUpTime() {
        return driverActualPickUpTime;
    }

    public void setDriverActualPickUpTime(Object driverActualPickUpTime) {
        this.driverActualPickUpTime = driverActualPickUpTime;
    }

    public String getMemberEndPointName() {
        return memberEndPointName;
    }

    public void setMemberEndPointName(String memberEndPointName) {
        this.memberEndPointName = memberEndPointName;
    }

    /**
     * Returns the raw status code; no status values are defined or mapped in this class.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getTripId() {
        return tripId;
    }

    public void setTripId(long tripId) {
        this.tripId = tripId;
    }

    public Object getMemberGetOffLat() {
        return memberGetOffLat;
    }

    public void setMemberGetOffLat(Object memberGetOffLat) {
        this.memberGetOffLat = memberGetOffLat;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getGetOffLocationSiteLon() {
        return getOffLocationSiteLon;
    }

    public void setGetOffLocationSiteLon(double getOffLocationSiteLon) {
        this.getOffLocationSiteLon = getOffLocationSiteLon;
    }

    public Object getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(Object cancelReason) {
        this.cancelReason = cancelReason;
    }

    public Object getIsMemberLate() {
        return isMemberLate;
    }

    public void setIsMemberLate(Object isMemberLate) {
        this.isMemberLate = isMemberLate;
    }

    public double getGetOffRouteLat() {
        return getOffRouteLat;
    }

    public void setGetOffRouteLat(double getOffRouteLat) {
        this.getOffRouteLat = getOffRouteLat;
    }

    public Object getDriverArrivedLat() {
        return driverArrivedLat;
    }

    public void setDriverArrivedLat(Object driverArrivedLat) {
        this.driverArrivedLat = driverArrivedLat;
    }

    public String getMemberStartPointName() {
        return memberStartPointName;
    }

    public void setMemberStartPointName(String memberStartPointName) {
        this.memberStartPointName = memberStartPointName;
    }

    public double getMemberEndPointLat() {
        return memberEndPointLat;
    }

    public void setMemberEndPointLat(double memberEndPointLat) {
        this.memberEndPointLat = memberEndPointLat;
    }

    public int getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    public double getMemberStartPointLat() {
        return memberStartPointLat;
    }

    public void setMemberStartPointLat(double memberStartPointLat) {
        this.memberStartPointLat = memberStartPointLat;
    }

    /**
     * Unlike the Object-typed cancel time, this is a primitive long, so an unset value reads as 0
     * instead of null.
     */
    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
    }

    public int getGetOffType() {
        return getOffType;
    }

    public void setGetOffType(int getOffType) {
        this.getOffType = getOffType;
    }

    public Object getMemberGetOffName() {
        return memberGetOffName;
    }

    public void setMemberGetOffName(Object memberGetOffName) {
        this.memberGetOffName = memberGetOffName;
    }

    public Object getIsDriverLate() {
        return isDriverLate;
    }

    public void setIsDriverLate(Object isDriverLate) {
        this.isDriverLate = isDriverLate;
    }

    public Object getCheckTicketTime() {
        return checkTicketTime;
    }

    public void setCheckTicketTime(Object checkTicketTime) {
        this.checkTicketTime = checkTicketTime;
    }

    public int getPickUpOrder() {
        return pickUpOrder;
    }

    public void setPickUpOrder(int pickUpOrder) {
        this.pickUpOrder = pickUpOrder;
    }

    /**
     * Returns an Object that is null until set, so callers cannot rely on it being a Long.
     */
    public Object getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Object cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Object invoiceId) {
        this.invoiceId = invoiceId;
    }


    public Object getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(Object evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public Object getDriverArrivedTime() {
        return driverArrivedTime;
    }

    public void setDriverArrivedTime(Object driverArrivedTime) {
        this.driverArrivedTime = driverArrivedTime;
    }

    public Object getDriverArrivedLon() {
        return driverArrivedLon;
    }

    public void setDriverArrivedLon(Object driverArrivedLon) {
        this.driverArrivedLon = driverArrivedLon;
    }


    /**
     * Returns 0 if no site id was set.
     */
    public int getGetOnLocationFtSiteId() {
        return getOnLocationFtSiteId;
    }

    public void setGetOnLocationFtSiteId(int getOnLocationFtSiteId) {
        this.getOnLocationFtSiteId = getOnLocationFtSiteId;
    }

    /**
     * Returns the raw int mark, 0 when unset.
     */
    public int getSpecialMark() {
        return specialMark;
    }

    public void setSpecialMark(int specialMark) {
        this.specialMark = specialMark;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    /**
     * Returns null rather than 0 while no planned arrival time has been set.
     */
    public Long getFlightArrtimePlanDate() {
        return flightArrtimePlanDate;
    }

    public void setFlightArrtimePlanDate(Long flightArrtimePlanDate) {
        this.flightArrtimePlanDate = flightArrtimePlanDate;
    }

    /**
     * Returns null while no actual arrival time has been set; check for null before unboxing.
     */
    public Long getFlightArrTimeActualDate() {
        return flightArrTimeActualDate;
    }

    public void setFlightArrTimeActualDate(Long flightArrTimeActualDate) {
        this.flightArrTimeActualDate = flightArrTimeActualDate;
    }

    /**
     * Builds the text by string concatenation, so a null reference prints as the word null and
     * never throws.
     */
    @Override
    public String toString() {
        // For a fresh instance the output begins FtPieceOrderlistsBean{driverArrivedTime=null,
        // driverArrivedLon=null, evaluateTime=null, payTime=0, and so on; the fields appear in a
        // fixed order that differs from their declaration order, and a new field shows up here
        // only if it is added to this expression.
        return "FtPieceOrderlistsBean{" +
                "driverArrivedTime=" + driverArrivedTime +
                ", driverArrivedLon=" + driverArrivedLon +
                ", evaluateTime=" + evaluateTime +
                ", payTime=" + payTime +
                ", transactionNo=" + transactionNo +
                ", memberUserName='" + memberUserName + '\'' +
                ", discountAmount=" + discountAmount +
                ", isReservation=" + isReservation +
                ", memberNum=" + memberNum +
                ", pieceId=" + pieceId +
                ", memberEndPointLon=" + memberEndPointLon +
                ", memberNickName='" + memberNickName + '\'' +
                ", memberPhoneNumber='" + memberPhoneNumber + '\'' +
                ", payAmount=" + payAmount +
                ", payType=" + payType +
                ", getOffLocationFtSiteId=" + getOffLocationFtSiteId +
                ", memberGetOffTime=" + memberGetOffTime +
                ", estimatePickUpEarliestTime=" + estimatePickUpEarliestTime +
                ", getOnType=" + getOnType +
                ", getOnLocationSiteLon=" + getOnLocationSiteLon +
                ", getOnRouteLon=" + getOnRouteLon +
                ", id=" + id +
                ", ftEvaluateAdditional=" + ftEvaluateAdditional +
                ", memberId=" + memberId +
                ", estimatePickUpLatestTime=" + estimatePickUpLatestTime +
                ", evaluateContent=" + evaluateContent +
                ", getOnRouteLat=" + getOnRouteLat +
                ", getOffRouteLon=" + getOffRouteLon +
                ", luggageNum=" + luggageNum +
                ", getOnLocationSiteLat=" + getOnLocationSiteLat +
                ", getOffLocationSiteLat=" + getOffLocationSiteLat +
                ", evaluateLevel=" + evaluateLevel +
                ", isRefund=" + isRefund +
                ", memberStartPointLon=" + memberStartPointLon +
                ", memberGetOffLon=" + memberGetOffLon +
                ", isEvaluate=" + isEvaluate +
                ", getOffOrder=" + getOffOrder +
                ", memberUserPicture='" + memberUserPicture + '\'' +
                ", driverActualPickUpTime=" + driverActualPickUpTime +
                ", memberEndPointName='" + memberEndPointName + '\'' +
                ", orderStatus=" + orderStatus +
                ", tripId=" + tripId +
                ", memberGetOffLat=" + memberGetOffLat +
                ", orderAmount=" + orderAmount +
                ", getOffLocationSiteLon=" + getOffLocationSiteLon +
                ", cancelReason=" + cancelReason +
                ", isMemberLate=" + isMemberLate +
                ", getOffRouteLat=" + getOffRouteLat +
                ", driverArrivedLat=" + driverArrivedLat +
                ", memberStartPointName='" + memberStartPointName + '\'' +
                ", memberEndPointLat=" + memberEndPointLat +
                ", isInvoice=" + isInvoice +
                ", memberStartPointLat=" + memberStartPointLat +
                ", reservationTime=" + reservationTime +
                ", getOffType=" + getOffType +
                ", specialMark=" + specialMark +
                ", memberGetOffName=" + memberGetOffName +
                ", isDriverLate=" + isDriverLate +
                ", checkTicketTime=" + checkTicketTime +
                ", pickUpOrder=" + pickUpOrder +
                ", cancelTime=" + cancelTime +
                ", createTime=" + createTime +
                ", invoiceId=" + invoiceId +
                ", getOnLocationFtSiteId=" + getOnLocationFtSiteId +
                ", flightNo=" + flightNo +
                ", flightArrtimePlanDate=" + flightArrtimePlanDate +
                ", flightArrTimeActualDate=" + flightArrTimeActualDate +
                '}';
    }


}
