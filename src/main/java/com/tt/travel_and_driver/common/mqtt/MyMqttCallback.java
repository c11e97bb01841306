/*
 * Installed as the MQTT client's callback, it links connection events back to MqttManager's
 * stored-state subscriptions. Incoming messages are dispatched by the JSON type field, not by
 * topic, through the EVENTS table that the static block fills once.
 */
package com.tt.travel_and_driver.common.mqtt;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.common.mqtt.bean.MqttBean;
import com.tt.travel_and_driver.common.mqtt.bean.MqttMessageBean;
import com.tt.travel_and_driver.common.net.bean.BaseStateModel;
import com.tt.travel_and_driver.main.bean.event.AcceptOrderEvent;
import com.tt.travel_and_driver.main.bean.event.OrderCoerceEvent;
import com.tt.travel_and_driver.main.bean.event.OrderForceEvent;
import com.tt.travel_and_driver.main.bean.event.OrderNowEvent;
import com.tt.travel_and_driver.main.bean.event.PassengerCancelOrderEvent;
import com.tt.travel_and_driver.main.bean.event.PassengerPaySuccessEvent;
import com.tt.travel_and_driver.main.bean.event.RefreshTripStatusEvent;
import com.tt.travel_and_driver.main.bean.event.TripNewMemberEvent;
import com.tt.travel_and_driver.newenergy.bean.event.NewEnergyOrderEvent;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Subscribes again to what the driver needs once connected, and turns each message on the
 * subscribed topics into the event its type names, posted on the app's event bus.
 */
public class MyMqttCallback implements MqttCallbackExtended {
    /**
     * Maps the payload's type string to the class its data is converted into before posting; a
     * type missing from this map is logged but never posted, so each new message type needs an
     * entry here.
     */
    private static final Map<String, Class<?>> EVENTS = new HashMap<>();

    static {
        EVENTS.put("orderNow", OrderNowEvent.class);
        EVENTS.put("orderForce", OrderForceEvent.class);
        EVENTS.put("orderCoerce", OrderCoerceEvent.class);
        EVENTS.put("newEnergyOrder", NewEnergyOrderEvent.class);
        EVENTS.put("passengerCancel", PassengerCancelOrderEvent.class);
        EVENTS.put("paySuccess", PassengerPaySuccessEvent.class);
        EVENTS.put("acceptOrder", AcceptOrderEvent.class);
        EVENTS.put("tripStatus", RefreshTripStatusEvent.class);
        EVENTS.put("tripNewMember", TripNewMemberEvent.class);
        EVENTS.put("state", BaseStateModel.class);
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // Runs on the first connect and on every reconnect. On-duty drivers get their order topics
        // back, and through subscrubeReceiveOrder the AMap location upload starts again.
        if (SPUtils.getBoolean("isOnDuty", false)) {
            MqttManager.subscrubeReceiveOrder();
        }
        // A non-empty stored acceptOrderTripId subscribes that trip's status and new-member topics
        // again.
        String tripId = SPUtils.getString("acceptOrderTripId", "");
        if (StringUtil.isNotEmpty(tripId)) {
            MqttManager.startSubscribeCarpoolOrder(tripId);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        Logger.e("MQTT connection lost: " + cause);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        MqttMessageBean messageBean = new MqttMessageBean();
        messageBean.setTopic(topic);
        // The payload bytes are decoded as UTF-8 and parsed by fastjson into MqttBean before
        // anything is logged or posted.
        messageBean.setMqttBean(JSON.parseObject(new String(message.getPayload(), Charset.forName("UTF-8")), MqttBean.class));
        MyApplication.getInstance().writeCheckNewOrderAvailableData("messageArrived: " + messageBean);
        // For example, a payload {"type":"tripStatus","data":{...}} posts a RefreshTripStatusEvent
        // built from data. An unknown type or a missing data field posts nothing, although the
        // message has already been logged above.
        Class<?> type = EVENTS.get(messageBean.getMqttBean().getType());
        if (type != null && messageBean.getMqttBean().getData() != null) {
            EventBusUtil.post(messageBean.getMqttBean().getData().toJavaObject(type));
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        try {
            // Logs the payload of each delivered publish; getMessage can throw MqttException,
            // which is only printed.
            Logger.d(token.getMessage().toString());
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }
}
