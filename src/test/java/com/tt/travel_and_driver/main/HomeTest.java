/*
 * Tests the home screen after logging in with different seeded phones: going on and off duty, the
 * day's figures, the order and trip lists, and orders arriving by push. home starts the app and
 * logs in with the given phone. Results are read from screen texts, toasts, SPUtils flags and the
 * last phrase spoken through TextToSpeech. Server-side events come through Device.server stub
 * paths, and broker messages through Device.push on per-driver topics.
 */
package com.tt.travel_and_driver.main;

import android.speech.tts.TextToSpeech;

import com.tt.travel_and_driver.Device;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.login.acticity.LoginActivity;
import com.tt.travel_and_driver.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home screen and the MQTT service against the stand-in server and the broker.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Device device;

    private void home(String phone) {
        device = Device.start();
        device.waitFor(LoginActivity.class);
        device.gps(39.0851, 117.1994);
        device.logIn(phone, "123456");
        device.waitFor(MainActivity.class);
    }

    private boolean shows(String text) {
        return device.texts().toString().contains(text);
    }

    private String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? null : org.robolectric.Shadows.shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void unreviewedDriverIsToldAndStaysOffDuty() {
        home("13800000003");
        // This phone's driver is not reviewed. The status toast comes right after login, and the
        // start button must refuse with a toast, keep its label and leave isOnDuty false.
        device.waitForToast("待入职司机");
        device.tap("bt_home_start");
        device.waitForToast("审核资料未通过，暂不允许接单");
        assertEquals("出车", ((android.widget.Button) device.find("bt_home_start")).getText().toString());
        assertFalse(SPUtils.getBoolean("isOnDuty", false));
    }

    @Test
    public void goesOnAndOffDutyWithTheOrderTopics() {
        home("13800000001");
        // The same order message is pushed once on duty and once off duty, and only the on-duty
        // one may be spoken.
        String push = "{\"type\":\"orderNow\",\"data\":{\"order_id\":\"5102\",\"order_type\":\"2\"}}";
        device.goOnDuty();
        assertTrue(SPUtils.getBoolean("isOnDuty", false));
        Device.push("/monitor/orderforce_1001", push);
        String voice = RuntimeEnvironment.getApplication().getString(R.string.voice_customer_service_order);
        device.waitUntil("the order announced", () -> voice.equals(spoken()));

        device.tap("bt_home_start");
        device.waitUntil("off duty", () -> shows("出车"));
        assertFalse(SPUtils.getBoolean("isOnDuty", false));
        // Clearing the last phrase means a null after the second push shows nothing was spoken.
        // The pause gives the message time to arrive.
        org.robolectric.Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();
        Device.push("/monitor/orderforce_1001", push);
        device.pause(1500);
        assertEquals(null, spoken());
    }

    @Test
    public void showsTheDaysFigures() {
        home("13800000001");
        // In the text dump each figure is its label, a newline, then the value.
        device.waitUntil("the figures", () -> shows("今日流水\n36.5") && shows("接单数\n1") && shows("在线时长\n0.0"));
    }

    @Test
    public void listsOrdersAndTakesABooking() {
        // Both calls are placed before login, so the lists hold both orders on their first load.
        Device.server("/stub/passenger/call?orderId=5101", null);
        Device.server("/stub/passenger/call?orderId=5102", null);
        home("13800000001");
        device.waitUntil("the lists", () -> shows("天津大学") && shows("天津西站") && shows("古文化街"));
        device.tap("接单");
        device.waitForToast("接单成功");
        // After taking it, the booking must stay listed but without the take button text next to
        // it.
        device.waitUntil("the booking taken", () -> !shows("天津南站, 接单") && shows("天津南站"));

        // Binding 5102 to driver 1002 on the server leaves the screen unchanged until a pull-down
        // refresh drops the order.
        Device.server("/app/orderlist/bindbookorder.api", "{\"orderId\":\"5102\",\"driverId\":\"1002\",\"orderStatus\":\"2\"}");
        assertTrue(shows("古文化街"));
        device.pullDown("swipe_main");
        device.waitUntil("the list refreshed", () -> !shows("古文化街"));
    }

    @Test
    public void carpoolDriverSeesTripsAndAcceptsAPushedOne() {
        home("13800000007");
        device.waitUntil("the driver's trip", () -> shows("蓟州") && shows("已拼2单"));
        device.goOnDuty();
        // A trip called while on duty must be accepted without a tap and appear on the home
        // screen.
        Device.server("/stub/passenger/call?tripId=8001", null);
        device.waitUntil("the pushed trip accepted", () -> shows("塘沽"));
    }

    @Test
    public void pushedOrderOpensItsTrip() {
        home("13800000001");
        device.goOnDuty();
        // An immediate order pushed while on duty must open its in-trip screen showing the order's
        // place.
        Device.server("/stub/passenger/call?orderId=5001", null);
        device.waitFor(com.tt.travel_and_driver.newenergy.activity.NewEnergyInTripActivity.class);
        assertTrue(shows("天津滨海国际机场"));
    }
}
