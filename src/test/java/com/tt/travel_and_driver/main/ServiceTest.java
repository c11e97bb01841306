/*
 * Starts the app through Device and checks two values on the service returned by
 * MyApplication.getInstance().getMqttService(): lastLocation should hold the most recent GPS fix,
 * and isCalling should follow the phone's call state. Each test calls Device.start() before it
 * reads the service.
 */
package com.tt.travel_and_driver.main;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.tt.travel_and_driver.Device;
import com.tt.travel_and_driver.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's background service keeps the device's position and whether a call is going on.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Test
    public void keepsTheLastPosition() {
        Device device = Device.start();
        // This is checked before any fix is sent, so a position already set at start-up fails the
        // test.
        assertNull(MyApplication.getInstance().getMqttService().lastLocation);
        device.gps(39.1, 117.2);
        // Two fixes are sent so the assertions show that the later one replaces the earlier, not
        // that the first is kept.
        device.gps(39.2, 117.3);
        // The 1e-9 tolerance only absorbs floating-point noise, so 39.2 must come back as it was
        // sent.
        assertEquals(39.2, MyApplication.getInstance().getMqttService().lastLocation.getLatitude(), 1e-9);
        assertEquals(117.3, MyApplication.getInstance().getMqttService().lastLocation.getLongitude(), 1e-9);
    }

    @Test
    public void knowsWhenTheDriverIsOnThePhone() {
        Device device = Device.start();
        MyApplication app = MyApplication.getInstance();
        // The broadcast is sent, and follow() is run, before any call state is set. Whatever the
        // app does on this broadcast has therefore happened before the first state change.
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
        device.follow();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Robolectric's shadow sets the call state, and OFFHOOK means a call is in progress. The
        // follow() after each change runs before the flag is read.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        device.follow();
        assertTrue(app.getMqttService().isCalling);
        // Going back to IDLE shows that the flag also clears and is not only set once.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        device.follow();
        assertFalse(app.getMqttService().isCalling);
    }
}
