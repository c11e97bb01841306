/*
 * Tracks screen on, screen off and unlock events for a single listener. The constructor looks up
 * PowerManager.isScreenOn by reflection. requestScreenStateUpdate() then registers a broadcast
 * receiver and reports the current state at once, so the listener gets a value before any
 * broadcast. Later broadcasts go through the inner receiver to the listener until
 * stopScreenStateUpdate() unregisters it. isScreenLocked() is a separate static keyguard check.
 */
package com.tt.travel_and_driver.common.utils;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.orhanobut.logger.Logger;

import java.lang.reflect.Method;

/**
 * 监听锁屏事件的辅助类
 */
public class ScreenObserverUtil {
    private static String TAG = "ScreenObserver";
    private ScreenStateListener mScreenStateListener;
    private Context mContext;
    private ScreenBroadcastReceiver mScreenReceiver;
    /**
     * Static, so every instance shares the Method found by the latest constructor; null if the
     * lookup failed.
     */
    private static Method mReflectScreenState;

    /**
     * screen状态广播接收者
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each screen action maps to one listener callback; other actions are ignored.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {          // 开屏
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {  // 锁屏
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {  //解锁
                mScreenStateListener.onUserPresent();
            }
        }
    }

    /**
     * 请求Screen状态更新
     *
     * @param listener
     */
    public void requestScreenStateUpdate(ScreenStateListener listener) {
        mScreenStateListener = listener;
        // The receiver is registered before the first state check, so a change that happens just
        // after the check is still delivered.
        startScreenBroadcastReceiver();

        firstGetScreenState();
    }

    /**
     * 第一次请求Screen状态
     */
    private void firstGetScreenState() {
        PowerManager manager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // The isScreenOn() result picks the callback, so a failed reflective call is reported as
        // screen off.
        if (isScreenOn(manager)) {
            if (mScreenStateListener != null) {
                mScreenStateListener.onScreenOn();
            }
        } else {
            if (mScreenStateListener != null) {
                mScreenStateListener.onScreenOff();
            }
        }
    }

    /**
     * 停止请求Screen状态更新
     */
    public void stopScreenStateUpdate() {
        // Unregisters the receiver registered by requestScreenStateUpdate(); Android throws
        // IllegalArgumentException for a receiver that is not registered.
        mContext.unregisterReceiver(mScreenReceiver);
    }

    public ScreenObserverUtil(Context context) {
        mContext = context;
        mScreenReceiver = new ScreenBroadcastReceiver();

        try {
            mReflectScreenState = PowerManager.class.getMethod("isScreenOn");
        } catch (Exception nsme) {
            Logger.d(TAG, "API < 7," + nsme);
        }
    }

    /**
     * 启动screen状态广播接收器
     */
    private void startScreenBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    private static boolean isScreenOn(PowerManager mPowerManager) {
        boolean isOn = false;
        try {
            // If the Method is null or the call fails, the exception is swallowed and false is
            // returned.
            isOn = (Boolean) mReflectScreenState.invoke(mPowerManager);
        } catch (Exception e) {
        }
        return isOn;
    }

    public static final boolean isScreenLocked(Context c) {
        android.app.KeyguardManager mKeyguardManager = (KeyguardManager) c.getSystemService(Context.KEYGUARD_SERVICE);
        // True while the keyguard restricts input, that is while the lock screen is showing.
        return mKeyguardManager.inKeyguardRestrictedInputMode();
    }

    public interface ScreenStateListener {// 返回给调用者屏幕状态信息
        public void onScreenOn();

        public void onScreenOff();

        public void onUserPresent();
    }
}
