package com.tt.travel_and_driver.base;

import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.common.constant.URLConstant;
import com.tt.travel_and_driver.common.mqtt.MyMqttService;
import com.tt.travel_and_driver.common.utils.WriteFileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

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

    /**
     * Set when the driver's review status allows taking orders.
     */
    public boolean isCanReceiveOrder;

    /**
     * Set when the driver goes on duty.
     */
    public boolean isFirst;

    /**
     * Orders waiting for the driver; emptied when going off duty.
     */
    public final Queue<String> queue = new ConcurrentLinkedQueue<>();

    /**
     * Booking orders the driver turned down, left out of the booking list.
     */
    public final List<String> rejectOrderIdList = new ArrayList<>();

    /**
     * Metres driven with the passenger on board, while countDistance is set.
     */
    public float orderDistance;

    /**
     * Set from picking the passenger up until the bill is made.
     */
    public boolean countDistance;

    /**
     * Uploads the trip tracks.
     */
    public OSS ossBeijing;

    /**
     * Uploads the driver's document photos.
     */
    public OSS ossQingDao;

    private MyMqttService mqttService;
    private TextToSpeech textToSpeech;
    private final WriteFileUtil writeFileUtil = new WriteFileUtil();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Setting travel.host: the broker is on that host too.
        String host = System.getProperty("travel.host");
        if (StringUtil.isNotEmpty(host)) {
            URLConstant.ROOT_MQTT = URLConstant.ROOT_MQTT.replaceFirst("//[^:/]+", "//" + host);
        }
        ossBeijing = newOss("http://oss-cn-beijing.aliyuncs.com");
        ossQingDao = newOss("http://oss-cn-qingdao.aliyuncs.com");
        startService(new Intent(this, MyMqttService.class));
    }

    /**
     * An OSS client for the region's endpoint. Setting travel.host: the files go to that host over
     * plain HTTP, at the port of the pay service.
     */
    private OSS newOss(String endpoint) {
        ClientConfiguration configuration = new ClientConfiguration();
        String host = System.getProperty("travel.host");
        if (StringUtil.isNotEmpty(host)) {
            endpoint = "http://" + host + ":28051";
            configuration.setIpWithHeader(host);
        }
        return new OSSClient(this, endpoint,
                new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET"), configuration);
    }

    public MyMqttService getMqttService() {
        return mqttService;
    }

    public void setMqttService(MyMqttService mqttService) {
        this.mqttService = mqttService;
    }

    /**
     * Speaks the text to the driver.
     */
    public void playVoice(String text) {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(this, null);
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode()));
    }

    public void writeCheckNewOrderAvailableData(String data) {
        writeFileUtil.writeCheckNewOrderAvailableData(data);
    }

    public void writeOperationsData(String data) {
        writeFileUtil.writeOperationsData(data);
    }
}
