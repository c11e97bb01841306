/*
 * Pairs the topic a message arrived on with its parsed body; MyMqttCallback builds one for each
 * incoming message and logs it through toString.
 */
package com.tt.travel_and_driver.common.mqtt.bean;

public class MqttMessageBean {
    private String topic;
    private MqttBean mqttBean;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public MqttBean getMqttBean() {
        return mqttBean;
    }

    public void setMqttBean(MqttBean mqttBean) {
        this.mqttBean = mqttBean;
    }

    @Override
    public String toString() {
        return "MqttMessageBean{" +
                "topic='" + topic + '\'' +
                ", mqttBean=" + mqttBean +
                '}';
    }
}
