/*
 * Stand-in for the Amap navi SDK's AMapNavi (the navi SDK served is another version whose listener
 * differs and which ships only Arm native code). A route is the straight line between the points
 * given (the first start, the last end); guidance follows the device's GPS position from its last
 * fix (or, emulated, moves along the line) and sends the callbacks as the SDK does, on the main
 * thread: route calculated, guidance started, position and remaining distance, arrival.
 */
package com.amap.api.navi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi implements LocationListener {
    /** Within this many metres of the end the driver has arrived. */
    private static final int ARRIVED = 30;
    private static final int ROUTE_ID = 12;

    private static AMapNavi instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private NaviLatLng start;
    private NaviLatLng end;
    private boolean navigating;
    private boolean speaking = true;
    private boolean innerVoice;

    private AMapNavi(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    /**
     * Only stored here. With inner voice set, the real SDK speaks guidance itself, while this
     * class never calls onGetNavigationText at all.
     */
    public void setUseInnerVoice(boolean innerVoice) {
        this.innerVoice = innerVoice;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitNaviSuccess();
                }
            });
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * Any non-empty lists succeed at once with route id 12, and the waypoints and strategy are
     * ignored. The real SDK plans a road route and can fail for other reasons.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            final AMapCalcRouteResult failure = new AMapCalcRouteResult(2, null);
            for (final AMapNaviListener listener : listeners) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCalculateRouteFailure(failure.getErrorCode());
                        listener.onCalculateRouteFailure(failure);
                    }
                });
            }
            return false;
        }
        start = from.get(0);
        end = to.get(to.size() - 1);
        final AMapCalcRouteResult success = new AMapCalcRouteResult(1000, new int[]{ROUTE_ID});
        for (final AMapNaviListener listener : listeners) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCalculateRouteSuccess(success.getRouteid());
                    listener.onCalculateRouteSuccess(success);
                }
            });
        }
        return true;
    }

    @SuppressLint("MissingPermission")
    public boolean startNavi(final int type) {
        if (end == null) {
            return false;
        }
        navigating = true;
        for (final AMapNaviListener listener : listeners) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStartNavi(type);
                }
            });
        }
        if (type == NaviType.EMULATOR) {
            moveTo(start);
            emulate(0);
            return true;
        }
        try {
            LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location last = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            moveTo(last == null ? start : new NaviLatLng(last.getLatitude(), last.getLongitude()));
            locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            return false;
        }
        return true;
    }

    /** Emulated guidance: ten steps along the line, one a second. */
    private void emulate(final int step) {
        // The real SDK moves the emulated car along the planned route at a set speed, so a longer
        // trip takes longer. Here the trip always takes ten one-second steps.
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!navigating) {
                    return;
                }
                double f = (step + 1) / 10.0;
                moveTo(new NaviLatLng(start.getLatitude() + f * (end.getLatitude() - start.getLatitude()),
                        start.getLongitude() + f * (end.getLongitude() - start.getLongitude())));
                if (navigating && step < 9) {
                    emulate(step + 1);
                } else if (step >= 9) {
                    for (AMapNaviListener listener : listeners) {
                        listener.onEndEmulatorNavi();
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (navigating) {
            moveTo(new NaviLatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    private void moveTo(final NaviLatLng at) {
        final int left = Math.round(AMapUtils.calculateLineDistance(new LatLng(at.getLatitude(), at.getLongitude()),
                new LatLng(end.getLatitude(), end.getLongitude())));
        final boolean arrived = left <= ARRIVED;
        if (arrived) {
            stopNavi();
        }
        for (final AMapNaviListener listener : listeners) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChange(new AMapNaviLocation(at));
                    listener.onNaviInfoUpdate(new NaviInfo(left));
                    if (arrived) {
                        listener.onArriveDestination();
                    }
                }
            });
        }
    }

    public void stopNavi() {
        navigating = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    /**
     * This and stopSpeak only set a flag that nothing here reads. In the real SDK they resume and
     * silence the spoken guidance.
     */
    public void startSpeak() {
        speaking = true;
    }

    public void stopSpeak() {
        speaking = false;
    }

    public void destroy() {
        stopNavi();
        listeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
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
}
