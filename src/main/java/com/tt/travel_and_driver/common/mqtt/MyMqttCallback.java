package com.tt.travel_and_driver.common.mqtt;

import com.orhanobut.logger.Logger;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Only delivery completion is acted on here. Connect, connection loss and incoming messages are
 * ignored.
 */
public class MyMqttCallback implements MqttCallbackExtended {
    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {

    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        // getMessage can throw MqttException. It is printed, not passed on.
        try {
            Logger.d(token.getMessage().toString());
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

}
