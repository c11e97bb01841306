/*
 * Builds every server address the app calls from one private host string. Five service roots each
 * append a port and a trailing slash to that host, and each endpoint constant appends a relative
 * path to one of those roots: order, trip-list and carpool calls use the order root; login,
 * profile, work-time, review, evaluation and version calls use the driver root; messages and
 * push-device registration use the message root; airport pickup and drop-off calls use the shuttle
 * root; and payment detail and QR-code calls use the pay root. Only the image host and the MQTT
 * broker address are not derived from the shared host string.
 */
package com.tt.travel_and_driver.common.constant;

/**
 * Holds only static fields, so callers read them directly, as in URLConstant.LOGIN. Every final
 * field here is built from string literals, which makes it a compile-time constant that Java
 * copies into each class that uses it, so a caller keeps an old address until it is recompiled.
 */
public class URLConstant {
    /**
     * 服务器地址
     */
    private static final String ROOT = "https://api.driverapp.example";

    /**
     * Every root ends with a slash, so each endpoint path starts without one. A path written as
     * "/app/..." would give a double slash after the port. The order root carries the order-list,
     * trip-list and carpool calls, plus NEARBY_CAR, which uses an "app/order/" path instead of
     * "app/orderlist/".
     */
    public static final String ROOT_ORDER = ROOT + ":28031/";

    /**
     * The driver root serves SMS code, login, registration, profile update, image upload,
     * start/stop work and its time check, password change, heat map, evaluation, version check,
     * balance and review-status calls.
     */
    public static final String ROOT_DRIVER = ROOT + ":28041/";

    /**
     * The pay root is used by only three endpoints: PAY_DETAIL and the two QR-code generators.
     * PAY_ORDER and PAYMENT sit on the order root instead.
     */
    public static final String ROOT_PAY = ROOT + ":28051/";

    /**
     * The message root serves the message list, message detail and the push-device token upload.
     */
    public static final String ROOT_MESSAGE = ROOT + ":28011/";

    /**
     * The shuttle root serves the airport pickup and drop-off flow: trip lookup, accepting orders,
     * passenger ordering, departure, ticket check and ending the trip.
     */
    public static final String ROOT_SHUTTLE = ROOT + ":28061/";

    /**
     * The image host is a separate literal host with no port, so changing ROOT does not move it,
     * and no endpoint in this class is built on it.
     */
    public static final String ROOT_OSS = "https://images.driverapp.example/";
    /**
     * Appends only a slash to ROOT with no port, so requests go to the https scheme's default port
     * on the shared host. No endpoint in this class is built on it.
     */
    public static final String ROOT_FTP = ROOT + "/";

    /**
     * Unlike every other field this one is not final, so it is not inlined and can be reassigned
     * while the app runs. Its tcp scheme, host and port are independent of ROOT.
     */
    public static String ROOT_MQTT = "tcp://broker.driverapp.example:58919";

    /****************************订单接口*************************************/
    //登记签到业务--订单绑定乘客
    public static final String BIND_ORDER = ROOT_ORDER + "app/orderlist/bindorder.api";
    //预订单绑定乘客
    public static final String BIND_BOOKING_ORDER = ROOT_ORDER + "app/orderlist/bindbookorder.api";
    //获取订单列表
    public static final String ORDER_LIST = ROOT_ORDER + "app/orderlist/orderlist.api";
    //获取收益列表
    public static final String INCOME_LIST = ROOT_ORDER+"app/orderlist/getDriverDayFlowBalance.api";
    //获取预约订单列表
    public static final String BOOKING_ORDER_LIST = ROOT_ORDER + "app/orderlist/orderlist_reserve.api";
    //查询订单列表
    public static final String QUERY_ORDER_LIST = ROOT_ORDER + "app/orderlist/queryorderlist.api";
    //获取订单详情
    public static final String ORDER_DETAIL = ROOT_ORDER + "app/orderlist/orderdetail.api";
    //订单签到
    public static final String BIND_VEHICLE = ROOT_ORDER + "app/orderlist/bindvehicle.api";
    //乘客支付
    public static final String PAY_ORDER = ROOT_ORDER + "app/orderlist/payorder.api";
    //支付
    public static final String PAYMENT = ROOT_ORDER + "app/orderlist/payment.api";
    //提现
    public static final String WITHDRAW = ROOT_ORDER + "app/orderlist/driverWithdraw.api";
    //驾驶员拒绝承运
    public static final String REJECT_ORDER = ROOT_ORDER + "app/orderlist/rejectorder.api";
    //乘客变更目的地
    public static final String REASSIGN_ORDER = ROOT_ORDER + "app/orderlist/reassignmentorder.api";
    //上传订单轨迹
    public static final String LOCATIONS_TRACK = ROOT_ORDER + "app/orderlist/ordertrack.api";
    //获取扫码绑定乘客
    public static final String GET_MEMBER = ROOT_ORDER + "app/orderlist/getmember.api";
    //确认扫码绑定乘客
    public static final String BIND_MEMBER = ROOT_ORDER + "app/orderlist/bindmember.api";
    //乘客现金支付的打车计费信息
    public static final String TAXI_AMOUNT = ROOT_ORDER + "app/orderlist/taxiamount.api ";
    //乘客现金支付
    public static final String PAY_CASH = ROOT_ORDER + "app/orderlist/paycash.api";
    //乘客支付明细
    public static final String PAY_DETAIL = ROOT_PAY + "app/order/paydetail.api";
    //乘客支付成功，司机获取账单
    public static final String GET_BILLS = ROOT_ORDER + "app/orderlist/getbills.api";
    //扫码绑定预约单
    public static final String SCAN_CODE_BIND_ORDER = ROOT_ORDER + "app/orderlist/scancodebindorder.api";
    //当日工作时长
    public static final String WORKOUT = ROOT_ORDER + "app/orderlist/workout.api";
    //生成支付宝支付QR码
    public static final String ALI_QR_CODE_URL = ROOT_PAY + "app/alipay/tradeprecreate.api ";
    //生成微信支付QR码
    public static final String WX_QR_CODE_URL = ROOT_PAY + "app/wxpay/wxqrcodeurl.api ";
    //查询订单
    public static final String DRIVER_ORDER = ROOT_ORDER + "app/orderlist/driverorderNew.api";
    //附近空闲车辆
    public static final String NEARBY_CAR = ROOT_ORDER + "app/order/nearfreecar.api";
    //最近订单汇总
    public static final String SUM_AND_MONEY = ROOT_ORDER + "app/orderlist/driverordersum.api";
    //司机取消订单
    public static final String CANClE_ORDER = ROOT_ORDER + "app/orderlist/drivercancleorder.api";
    //司机点击到达乘客起点已发短信
    public static final String ARRIVE_PASSENGER_LOCATION = ROOT_ORDER + "app/orderlist/driverarrival.api";
    //司机去接乘客
    public static final String TO_PICK_UP_PASSENGER = ROOT_ORDER + "app/orderlist/driverdeparture.api";

    /******************************************************************************/

    /****************************用户接口*******************************************/
    //发送短信验证码
    public static final String SEND_CODE = ROOT_DRIVER + "app/driver/sendcode.api";
    //登录
    public static final String LOGIN = ROOT_DRIVER + "app/driver/login.api";
    //注冊
    public static final String REGISTER = ROOT_DRIVER + "app/driver/regist.api";
    //更新司机基本信息
    public static final String PERFECT_INFO_NEW = ROOT_DRIVER + "app/driver/perfectinfoNew.api";
    //上传图片接口
    public static final String UPLOAD_IMG = ROOT_DRIVER + "app/driver/uploadimg.api";
    //开工下班
    public static final String WORK_TIME = ROOT_DRIVER + "app/driver/worktime.api";
    //验证 开工与下班 时间
    public static final String VERIFY_WORK_TIME = ROOT_DRIVER + "app/driver/worktimeCheck.api";
    //修改密码
    public static final String UPDATE_PASSWORD = ROOT_DRIVER + "app/driver/updatepwd.api";
    //查询热区图
    public static final String HEAT_MAP =ROOT_DRIVER+"app/heatmap/selectHeatMap.api";
    /***************************************************************/


    /****************************消息模块**********************************/
    public static final String MSG_LIST = ROOT_MESSAGE + "app/msg/msglist.api";
    //获取消息详情
    public static final String MSG_DETAIL = ROOT_MESSAGE + "app/msg/msgdetail.api";
    //上传推送设备
    public static final String UPLOAD_TOKEN = ROOT_MESSAGE + "app/device/updatetoken.api";

    /***********************************接送机-乘客航班相关接口***********************************/
    //面对面获取可接单的行程
    public static final String GETAVAILABLETRIP_4_FACE = ROOT_SHUTTLE + "app/shuttle/getavailabletrip4Face.api";
    //司机获取乘客面对面航班可接单的行程
    public static final String PICKUP_PASSENGER_ROUTE = ROOT_SHUTTLE + "app/shuttle/pickUpPassengerRoute.api";
    //司机接单
    public static final String DRIVER_ACCEPT_ORDER = ROOT_SHUTTLE + "app/shuttle/driverAcceptOrder.api";
    //乘客排序-接机
    public static final String PICKUP_PASSENGER_INFO_LIST = ROOT_SHUTTLE + "app/shuttle/getSortedPickUpPassengerInfoList.api";
    //总行程详情-接机
    public static final String TRIP_DETAIL = ROOT_SHUTTLE + "app/shuttle/tripdetail.api";
    //司机离开起点-接机 h5=1发短信 h5=0不发短信
    public static final String DRIVER_DEPARTURE = ROOT_SHUTTLE + "app/shuttle/driverdeparture.api";
    //乘客变更成晚到乘客
    public static final String MEMBER_ISLATE = ROOT_SHUTTLE + "app/shuttle/memberislate.api";
    //验票
    public static final String CHECK_TICKET = ROOT_SHUTTLE + "app/shuttle/checkticket.api";
    //开始行程-接机,送机 h5=1发短信 h5=0不发短信
    public static final String DRIVER_ARRIVE_START = ROOT_SHUTTLE + "app/shuttle/driverarrivememberstart.api";
    //结束行程 h5=1发短信 h5=0不发短信
    public static final String END_DISTANCE = ROOT_SHUTTLE + "app/shuttle/endDistance.api";

    //司机获取行程列表
    public static final String DRIVER_GETTRIPLIST = ROOT_SHUTTLE + "app/shuttle/drivergettriplist.api";

    /*******************************送机相关接口*****************************************/
    //司机获取乘客面对面航班可接单的行程
    public static final String GETOFF_PASSENGER_ROUTE = ROOT_SHUTTLE + "app/shuttle/getOffPassengerRoute.api";

    //乘客排序-送机
    public static final String GETOFF_PASSENGER_INFO_LIST = ROOT_SHUTTLE + "app/shuttle/getSortedGetOffPassengerInfoList.api";

    //结束行程,送机
    public static final String MEMBER_GETOFF = ROOT_SHUTTLE + "app/shuttle/membergetoff.api";

    /*******************************拼车相关接口*****************************************/
    //获取拼车乘客列表
    public static final String CARPOOL_MEMBER_LIST = ROOT_ORDER + "app/siteCarpool/getMemberList.api";
    //重新指派乘客
    public static final String CARPOOL_REASSIGN_MEMBER = ROOT_ORDER + "app/siteCarpool/reassignMember.api";
    //开始拼车
    public static final String CARPOOL_LAUNCH = ROOT_ORDER + "app/siteCarpool/beginDistance.api";
    //结束拼车
    public static final String CARPOOL_ARRIVED = ROOT_ORDER + "app/siteCarpool/endDistance.api";
    //获取拼车订单
    public static final String CARPOOL_ORDER_LIST = ROOT_ORDER + "app/siteCarpool/getDriverOrderList.api";
    //获取收益列表
    public static final String CARPOOL_INCOME_LIST = ROOT_ORDER + "app/siteCarpool/getDriverDayFlowBalance.api";
    //修改预约拼车订单座位数
    public static final String MODIFY_CARPOOL_SEAT = ROOT_ORDER + "app/siteCarpool/modifyTrip.api";
    //取消预约拼车订单
    public static final String CARPOOL_CANCEL_TRIP = ROOT_ORDER + "app/siteCarpool/driverCancel.api";
    //获取可用拼车行程
    public static final String CARPOOL_AVAILABLE_TRIP = ROOT_ORDER + "app/siteCarpool/getMemberEnableOrderList.api";

    //信息发布
    public static final String PUBLISH_CARPOOL_ORDER = ROOT_ORDER + "app/siteCarpool/publishCarpoolInfo.api";
    //线路列表
    public static final String CARPOOL_ROUTE_LIST = ROOT_ORDER + "app/siteCarpool/getRoutePriceList.api";
    //站点列表
    public static final String CARPOOL_SITE_LIST = ROOT_ORDER + "app/siteCarpool/getSiteList.api";

    // 查看评价
    public static final String SELECTE_VALUATE = ROOT_DRIVER + "app/evaluatedriver/selectEvaluate.api";
    /***********************************版本更新接口***********************************/
    public static final String VERSION = ROOT_DRIVER + "app/versiondriver/version.api";
    /***********************************个人中心***********************************/
    // 个人中心可提现金额
    public static final String AVAILABLE_INCOME = ROOT_DRIVER + "app/driver/getDriverFlowBalance.api";
    //获取接口审核状态
    public static final String DRIVER_REVIEW_STATUS = ROOT_DRIVER + "app/driver/getDriverReviewStatus.api";
    // 获取接口信息
    public static final String DRIVER_REVIEW_INFO = ROOT_DRIVER + "app/driver/getDriverReviewInfo.api";
}
