package com.tt.travel_and_driver.base;

import android.app.Application;
import android.content.Intent;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.common.mqtt.MyMqttService;
import com.tt.travel_and_driver.common.utils.WriteFileUtil;

/**
 * The application: starts the background service that keeps the driver's position and messages,
 * and keeps the app-wide state.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Sent with the requests that name the client, and the first folder of uploaded files.
     */
    public String appClientType = "driver";

    private MyMqttService mqttService;
    private final WriteFileUtil writeFileUtil = new WriteFileUtil();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        startService(new Intent(this, MyMqttService.class));
    }

    public MyMqttService getMqttService() {
        return mqttService;
    }

    public void setMqttService(MyMqttService mqttService) {
        this.mqttService = mqttService;
    }

    public void writeCheckNewOrderAvailableData(String data) {
        writeFileUtil.writeCheckNewOrderAvailableData(data);
    }

    public void writeOperationsData(String data) {
        writeFileUtil.writeOperationsData(data);
    }
}
