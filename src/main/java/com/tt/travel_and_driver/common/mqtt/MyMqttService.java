package com.tt.travel_and_driver.common.mqtt;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.LogUtils;

/**
 * The app's background service: keeps the device's last position and whether a call is going on.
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

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication.getInstance().setMqttService(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                onLocationChanged(last);
            }
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, this);
        } catch (SecurityException e) {
            LogUtils.e("no location permission", e);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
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

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
