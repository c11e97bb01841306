/*
 * Tests where the launcher goes after its version check: to login with the current version, to the
 * home screen when isLogin is stored, to an update dialog first when the installed version name is
 * older, and still to login when the check uses another host. Each test prepares that state before
 * Device.start, because the launcher acts right after the start.
 */
package com.tt.travel_and_driver.login;

import com.tt.travel_and_driver.Device;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.login.acticity.LoginActivity;
import com.tt.travel_and_driver.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher screen checks the version, then goes on to login or, logged in, to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void currentVersionGoesOnToLogin() {
        Device device = Device.start();
        device.waitFor(LoginActivity.class);
    }

    @Test
    public void loggedInDriverGoesOnToHomeScreen() {
        // Stored before the start, so the launcher already sees a logged-in driver.
        SPUtils.putBoolean("isLogin", true);
        Device device = Device.start();
        device.waitFor(MainActivity.class);
    }

    @Test
    public void olderVersionIsOfferedTheUpdate() throws Exception {
        // Setting the installed versionName to 0.9 through the package manager shadow is what
        // makes the launcher offer the update.
        String name = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(name).versionName = "0.9";
        Device device = Device.start();
        device.waitUntil("the update dialog", () -> device.dialog() != null);
        assertTrue(device.texts().toString(), device.texts().contains("发现新版本"));
        // Dismissing the dialog by its button text must still lead on to login.
        device.tap("以后再说");
        device.waitFor(LoginActivity.class);
    }

    @Test
    public void failedCheckStillGoesOn() {
        String host = System.getProperty("travel.host");
        System.setProperty("travel.host", "127.0.0.2");
        try {
            Device device = Device.start();
            device.waitFor(LoginActivity.class);
            assertEquals(LoginActivity.class, device.current().getClass());
        } finally {
            System.setProperty("travel.host", host);
        }
    }
}
