/*
 * Runs in the background and registers itself with MyApplication. Through MyApplication, other
 * code reads lastLocation and isCalling and starts or stops the in-car recording. onCreate starts
 * GPS updates, a phone-state receiver and a background thread that connects the MQTT client, and
 * onDestroy undoes each of them. Every GPS fix passes through onLocationChanged, which appends it
 * to the track file of the order in progress and adds to the app's order distance.
 */
package com.tt.travel_and_driver.common.mqtt;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.manager.MediaRecorderManager;
import com.tt.travel_and_driver.base.utils.LogUtils;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.common.utils.PhoneReceiverUtil;
import com.tt.travel_and_driver.common.utils.WriteFileUtil;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * The app's background service: keeps the connection to the MQTT broker (messages are handled by
 * MyMqttCallback), the device's last position and whether a call is going on.
 */
public class MyMqttService extends Service implements LocationListener {

    /**
     * The device's last position; null until the first fix.
     */
    public AMapLocation lastLocation;

    /**
     * Whether the driver is on the phone, kept by PhoneReceiverUtil.
     */
    public boolean isCalling;

    private LocationManager locationManager;
    private MediaRecorderManager mediaRecorderManager;
    private PhoneReceiverUtil phoneReceiver;
    private volatile boolean running;

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication.getInstance().setMqttService(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                // Sends the cached fix through the normal path, so lastLocation is set and the
                // track file updated before the first live update.
                onLocationChanged(last);
            }
            // Asks for a fix every 2000 ms with no minimum movement. Updates arrive on this main
            // thread's looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, this);
        } catch (SecurityException e) {
            // Without permission the service keeps running but receives no fixes.
            LogUtils.e("no location permission", e);
        }
        IntentFilter calls = new IntentFilter("android.intent.action.PHONE_STATE");
        calls.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        phoneReceiver = new PhoneReceiverUtil();
        registerReceiver(phoneReceiver, calls);
        // Set before the thread starts, so the connect loop sees true. onDestroy clears it to end
        // the loop.
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Connecting blocks on the network, so it runs off the main thread.
                connect();
            }
        }, "mqtt-connect").start();
    }

    /**
     * Connects the app's client, trying again every few seconds until it is connected; the client
     * reconnects by itself after that.
     */
    private void connect() {
        MqttClient client = MqttManager.getMqttClient();
        if (client == null) {
            return;
        }
        // The callback is set before connecting, so no message that arrives right after the
        // connection is missed.
        client.setCallback(new MyMqttCallback());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setAutomaticReconnect(true);
        options.setCleanSession(true);
        options.setKeepAliveInterval(30);
        // A failed attempt waits 3000 ms and tries again. The loop ends once the client is
        // connected, once running is false, or when the sleep is interrupted.
        while (running && !client.isConnected()) {
            try {
                client.connect(options);
            } catch (MqttException e) {
                LogUtils.e("MQTT connect failed", e);
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException interrupted) {
                    return;
                }
            }
        }
    }

    /**
     * Keeps the position; during an order's trip (SP progressOrderId) each position is added to
     * that order's track file, and with the passenger on board the distance is counted.
     */
    @Override
    public void onLocationChanged(Location location) {
        MyApplication app = MyApplication.getInstance();
        String orderId = SPUtils.getString("progressOrderId", "");
        // An empty id or "0" means no order is in progress, so the fix is only kept as
        // lastLocation.
        if (StringUtil.isNotEmpty(orderId) && !"0".equals(orderId)) {
            JSONObject point = new JSONObject();
            point.put("lat", location.getLatitude());
            point.put("lon", location.getLongitude());
            point.put("time", location.getTime());
            new WriteFileUtil().writeLocationData(orderId, point.toJSONString() + "\n");
            // Uses the previous fix before it is replaced below. Two fixes 15 m apart add 15 to
            // orderDistance, in metres as Location.distanceTo gives them.
            if (app.countDistance && lastLocation != null) {
                app.orderDistance += lastLocation.distanceTo(location);
            }
        }
        lastLocation = new AMapLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Records the sound in the car while a carpool trip goes on.
     */
    public void initMediaRecord() {
        // One recorder is made on first use and reused for every trip.
        if (mediaRecorderManager == null) {
            mediaRecorderManager = new MediaRecorderManager(this);
        }
        mediaRecorderManager.startRecord();
    }

    /**
     * Ends the trip's recording and keeps it under the trip's id.
     */
    public void stopMediaRecord(String tripId) {
        if (mediaRecorderManager != null) {
            mediaRecorderManager.stopRecord(tripId);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after killing it. The intent passed then may be
        // null, and it is not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cleared first, so a connect loop that is still retrying stops after its current attempt
        // or sleep.
        running = false;
        unregisterReceiver(phoneReceiver);
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Nothing binds to this service; other code reaches it through MyApplication.
        return null;
    }
}
