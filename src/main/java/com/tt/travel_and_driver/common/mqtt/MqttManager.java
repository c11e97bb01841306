/*
 * Keeps one lazily built Paho MQTT client for the driver app and wraps it in static helpers that
 * subscribe, unsubscribe and publish by topic. The topic strings below are prefixes; the helpers
 * append the driver id, the driver type plus city code, or an order id to form the real topic.
 * Each subscribe, unsubscribe and publish first checks that the shared client exists and is
 * connected, and otherwise does nothing, so the client has to be connected before these calls take
 * effect. Starting or stopping order taking also starts or stops periodic position uploads to the
 * AMap nearby search service.
 */
package com.tt.travel_and_driver.common.mqtt;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.UploadInfo;
import com.amap.api.services.nearby.UploadInfoCallback;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.constant.CityCode;
import com.tt.travel_and_driver.common.constant.URLConstant;

import java.util.Random;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttManager {
    /**
     * 订阅通知主题
     */
    public static final String PUSH = "/monitor/push_";
    /**
     * 订阅优惠卡券主题
     */
    public static final String DISCOUNT = "/monitor/discount_";
    /**
     * 订阅接单主题
     */
    public static final String RECEIVE_ORDER = "/monitor/orderforce_";
    /**
     * 订阅追单主题
     */
    public static final String FOLLOW_ORDER = "/monitor/order_";
    /**
     * 上报位置信息主题
     */
    public static final String LOCATION = "/mqtt/position";
    /**
     * 上报轨迹信息主题
     */
    public static final String TRACK = "/mqtt/track";
    /**
     * 上报上下班状态主题
     */
    public static final String WORK_TIME = "/mqtt/worktime";

    /**
     * 智能拼车订阅
     */
    public static final String CARPOOL_RECEIVE_ORDER = "/mqtt/acceptOrder_";
    public static final String CARPOOL_FORCED_ORDER = "/mqtt/forcedOrder_";//强制接单
    public static final String CARPOOL_TRIP_STATUS = "/mqtt/tripStatus_";
    public static final String CARPOOL_TRIP_NEW_MEMBER = "/mqtt/tripNewMember_";

    /**
     * 代驾端订阅代叫乘客位置
     */
    public static final String UPDATE_LOCATION_FOR_PASSENGER = "/monitor/vehicle_";

    private static MqttAndroidClient androidClient;
    /**
     * Shared by every helper here and only ever assigned in getMqttClient while still null, so the
     * client id it was built with stays until the process ends.
     */
    private static MqttClient mqttClient;


    private static String getIMEI() {
        String IMEI = "";
        try {
            IMEI = ((TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {

        }
        return IMEI;
    }

    /**
     * Builds the client on first use, with the stored driverId as client id and in-memory
     * persistence, so no unsent QoS state survives the process. If construction throws, the
     * exception is printed, the field stays null and the next call tries again.
     */
    public static MqttClient getMqttClient() {
        try {
            if (mqttClient == null) {
                String clientId = SPUtils.getString("driverId", "");
                mqttClient = new MqttClient(URLConstant.ROOT_MQTT, clientId, new MemoryPersistence());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mqttClient;
    }

    /**
     * Sends the bytes with the given QoS only while the client is connected; otherwise, or if the
     * send throws MqttException, the message is dropped without any log.
     */
    public static void publish(String topic, int qos, byte[] bytes) {
        try {
            if (getMqttClient() != null && getMqttClient().isConnected()) {
                MqttMessage message = new MqttMessage(bytes);
                message.setQos(qos);
                getMqttClient().publish(topic, message);
            }
        } catch (MqttException e) {
        }
    }

    /**
     * Writes each subscription to both the logger and the application's
     * writeCheckNewOrderAvailableData record before subscribing, so that record lists what the
     * driver was listening to.
     */
    public static void subscribe(String topic, int qos) {
        try {
            if (getMqttClient() != null && getMqttClient().isConnected()) {
                Logger.d("Subscribing to topic \"" + topic + "\" qos " + qos);
                String loggerMessage = ", Subscribing to topic \"" + topic + "\" qos " + qos;
                MyApplication.getInstance().writeCheckNewOrderAvailableData(loggerMessage);
                getMqttClient().subscribe(topic, qos);
            }
        } catch (MqttException e) {
            // Recorded like the subscription itself; the connection's callback subscribes the
            // driver's topics again once it is connected anew.
            Logger.e("Subscribing to topic \"" + topic + "\" failed: " + e);
            MyApplication.getInstance().writeCheckNewOrderAvailableData(", Subscribing to topic \"" + topic + "\" failed: " + e);
        }
    }

    public static void unsubscribe(String topic) {
        try {
            if (getMqttClient() != null && getMqttClient().isConnected()) {
                Logger.d("UnSubscribing to topic \"" + topic);
                String loggerMessage = ", UnSubscribing to topic \"" + topic;
                MyApplication.getInstance().writeCheckNewOrderAvailableData(loggerMessage);
                getMqttClient().unsubscribe(topic);
            }
        } catch (MqttException e) {
        }
    }

    /**
     * Unlike the other helpers, this one passes a failing disconnect on to the caller as
     * MqttException; a missing or already disconnected client is left as it is.
     */
    public static void disConnect() throws MqttException {

        if (getMqttClient() != null) {
            if (getMqttClient().isConnected()) {
                getMqttClient().disconnect();
            }
        }

    }

    /**
     * 订阅通知
     */
    public static void subscribePush() {
        // Push and discount use QoS 2 (exactly once), while the order and trip topics below use
        // QoS 0.
        subscribe(PUSH, 2);
    }

    /**
     * 取消订阅通知
     */
    public static void unSubscribePush() {
        unsubscribe(PUSH);
    }

    /**
     * 订阅优惠卡券
     */
    public static void subscribeDiscount() {
        subscribe(DISCOUNT, 2);
    }

    /**
     * 取消优惠卡券
     */
    public static void unSubscribeDiscount() {
        unsubscribe(DISCOUNT);
    }

    /**
     * 订阅接单
     */
    public static void subscrubeReceiveOrder() {
        /**驾驶员类型，1-专车，2-代驾，3-专车/代驾通用，4-出租车, 7-智能拼车（driverType,driverId）*/
        if ("1".equals(SPUtils.getString("driverType", ""))) {
            // Each driver type listens on a per-driver topic, a topic shared by its type and city,
            // or both; cityCode falls back to CityCode.CITY_CODE when none is stored. Any other
            // driverType, such as 4, subscribes nothing here.
            subscribe(RECEIVE_ORDER + SPUtils.getString("driverId", ""), 0);
            subscribe(RECEIVE_ORDER + SPUtils.getString("driverType", "") + "_" + SPUtils.getString("cityCode", CityCode.CITY_CODE), 0);
        } else if ("2".equals(SPUtils.getString("driverType", ""))) {
            // Type 2 gets only the shared type-and-city topic and no per-driver one.
            subscribe(RECEIVE_ORDER + "2_" + SPUtils.getString("cityCode", CityCode.CITY_CODE), 0);
        } else if ("3".equals(SPUtils.getString("driverType", ""))) {
            subscribe(RECEIVE_ORDER + SPUtils.getString("driverId", ""), 0);
            subscribe(RECEIVE_ORDER + SPUtils.getString("driverType", "") + "_" + SPUtils.getString("cityCode", CityCode.CITY_CODE), 0);
            // With driverType "3", driverId "42" and cityCode "310100", this method subscribes
            // /monitor/orderforce_42, /monitor/orderforce_3_310100 and
            // /monitor/orderforce_1_310100.
            subscribe(RECEIVE_ORDER + "1_" + SPUtils.getString("cityCode", CityCode.CITY_CODE), 0);
        } else if ("7".equals(SPUtils.getString("driverType", ""))) {
            // Type 7 uses the carpool prefixes and has only per-driver topics.
            subscribe(CARPOOL_RECEIVE_ORDER + SPUtils.getString("driverId", ""), 0);
            subscribe(CARPOOL_FORCED_ORDER + SPUtils.getString("driverId", ""), 0);
        }
        // Starts the position upload for every driver type, including types that matched no branch
        // above.
        startPublicLocationToAMap();
    }

    /**
     * 取消接单
     */
    public static void unsubscrubeReceiveOrder() {

        /**驾驶员类型，1-专车，2-代驾，3-专车/代驾通用，4-出租车, 7-智能拼车（driverType,driverId）*/
        if ("1".equals(SPUtils.getString("driverType", ""))) {
            // Only per-driver topics are dropped here; type-and-city topics stay subscribed until
            // stopSubscribeReceiveOrder_CityCode is called, and type 2 drops nothing in this
            // method.
            unsubscribe(RECEIVE_ORDER + SPUtils.getString("driverId", ""));
        } else if ("2".equals(SPUtils.getString("driverType", ""))) {
            //dj暂时不处理
        } else if ("3".equals(SPUtils.getString("driverType", ""))) {
            unsubscribe(RECEIVE_ORDER + SPUtils.getString("driverId", ""));
        } else if ("7".equals(SPUtils.getString("driverType", ""))) {
            unsubscribe(CARPOOL_RECEIVE_ORDER + SPUtils.getString("driverId", ""));
            unsubscribe(CARPOOL_FORCED_ORDER + SPUtils.getString("driverId", ""));
        }
        // Stops the position upload whatever the driver type.
        stopPublicLocationToAMap();
    }

    /**
     * 取消订阅 cityCode 和 type 的接单通道
     */
    public static void stopSubscribeReceiveOrder_CityCode() {
        // Removes the shared topics that subscrubeReceiveOrder added for types 1, 2 and 3; type 7
        // has no shared topic, so nothing happens for it.
        if ("1".equals(SPUtils.getString("driverType", ""))) {
            unsubscribe(RECEIVE_ORDER + SPUtils.getString("driverType", "") + "_" + SPUtils.getString("cityCode", CityCode.CITY_CODE));
        } else if ("2".equals(SPUtils.getString("driverType", ""))) {
            unsubscribe(RECEIVE_ORDER + "2_" + SPUtils.getString("cityCode", CityCode.CITY_CODE));
        } else if ("3".equals(SPUtils.getString("driverType", ""))) {
            unsubscribe(RECEIVE_ORDER + "1_" + SPUtils.getString("cityCode", CityCode.CITY_CODE));
            unsubscribe(RECEIVE_ORDER + SPUtils.getString("driverType", "") + "_" + SPUtils.getString("cityCode", CityCode.CITY_CODE));
        }
    }

    /**
     * 根据orderId订阅追单
     */
    public static void startSubscribeFollowOrder(String orderId) {
        subscribe(FOLLOW_ORDER + orderId, 0);
    }

    /**
     * 取消订阅追单
     */
    public static void stopSubscribeFollowOrder(String orderId) {
        unsubscribe(FOLLOW_ORDER + orderId);
    }

    /**
     * 订阅拼车行程相关
     */
    public static void startSubscribeCarpoolOrder(String orderId) {
        // Both trip topics are keyed by the same id; after each connect, MyMqttCallback subscribes
        // them again from the stored acceptOrderTripId.
        subscribe(CARPOOL_TRIP_STATUS + orderId, 0);
        subscribe(CARPOOL_TRIP_NEW_MEMBER + orderId, 0);
    }

    /**
     * 取消订阅拼车行程相关
     */
    public static void stopSubscribeCarpoolOrder(String orderId) {
        unsubscribe(CARPOOL_TRIP_STATUS + orderId);
        unsubscribe(CARPOOL_TRIP_NEW_MEMBER + orderId);
    }

    public static void startPublicLocationToAMap() {
        Random random = new Random();
        // Gives AMap's nearby search a callback that it calls for each automatic upload, with 7000
        // passed as the upload interval. Each call reads the MQTT service's latest location at
        // that moment, so the uploaded position follows the driver without this method being
        // called again.
        NearbySearch.getInstance(MyApplication.getInstance()).startUploadNearbyInfoAuto(new UploadInfoCallback() {
            @Override
            public UploadInfo OnUploadInfoCallback() {
                UploadInfo uploadInfo = new UploadInfo();
                uploadInfo.setCoordType(NearbySearch.AMAP);
                // small random offset added to the last known position
                double latlog = 1E-7 * (random.nextInt(90) + 10);
                uploadInfo.setPoint(new LatLonPoint(MyApplication.getInstance().getMqttService().lastLocation.getLatitude() + latlog,
                        MyApplication.getInstance().getMqttService().lastLocation.getLongitude() + latlog));
                // Uploads are keyed by driverId, the same id that stopPublicLocationToAMap sets
                // before clearing.
                uploadInfo.setUserID(SPUtils.getString("driverId", ""));
                return uploadInfo;
            }
        }, 7000);
    }

    public static void stopPublicLocationToAMap() {
        // Sets this driver's id before clearing, so the clear applies to the entry uploaded under
        // that id, and then destroys the shared NearbySearch instance.
        NearbySearch.getInstance(MyApplication.getInstance()).setUserID(SPUtils.getString("driverId", ""));
        NearbySearch.getInstance(MyApplication.getInstance()).clearUserInfoAsyn();
        NearbySearch.getInstance(MyApplication.getInstance());
        NearbySearch.destroy();
    }

}
