/*
 * Holds a pushed message after parsing. type names the kind of event, and data keeps the event's
 * fields as a JSONObject, read by key according to type.
 */
package com.tt.travel_and_driver.common.mqtt.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * The payload of a pushed message: its kind and the fields of the event it carries.
 */
public class MqttBean {
    private String type;
    private JSONObject data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MqttBean{type=" + type + ", data=" + data + "}";
    }
}
