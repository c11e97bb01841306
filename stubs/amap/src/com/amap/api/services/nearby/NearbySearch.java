/*
 * Stand-in for the Amap search SDK's NearbySearch (the nearby service of Amap's cloud, which
 * cannot be reached here): the automatic upload asks its callback for the position on its
 * interval and keeps the last one uploaded; clearing forgets it.
 */
package com.amap.api.services.nearby;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

public class NearbySearch {
    public static final int AMAP = 1;

    private static NearbySearch instance;

    private Timer timer;
    private String userID;
    private volatile UploadInfo lastUpload;

    private NearbySearch() {
    }

    public static synchronized NearbySearch getInstance(Context context) {
        if (instance == null) {
            instance = new NearbySearch();
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.stopUploadNearbyInfoAuto();
            instance = null;
        }
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public synchronized void startUploadNearbyInfoAuto(final UploadInfoCallback callback, int interval) {
        stopUploadNearbyInfoAuto();
        timer = new Timer("nearby-upload", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                lastUpload = callback.OnUploadInfoCallback();
            }
        }, 0, interval);
    }

    public synchronized void stopUploadNearbyInfoAuto() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Forgets the position uploaded for the user set by setUserID. */
    public void clearUserInfoAsyn() {
        // Acts at once on the caller's thread and only forgets the local copy; the public method
        // clears the record at the service asynchronously.
        if (lastUpload != null && userID != null && userID.equals(lastUpload.getUserID())) {
            lastUpload = null;
        }
    }
}
