/*
 * Drives the driver app's new-energy order flow through the Device helper. It logs in as
 * 13800000001, goes on duty, has a passenger call an order, and then goes through the in-trip,
 * bill, booking-offer and order-list screens. Device.server is used in two ways: it calls the
 * app's API paths to read or change orders on the server, and it calls the /stub/passenger paths
 * to make a passenger call or cancel. The helpers read a widget by its id name, any visible text,
 * or the last text-to-speech utterance. Every step waits for an activity or a condition before the
 * next one, because each step acts on the screen the previous step led to.
 */
package com.tt.travel_and_driver.newenergy;

import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tt.travel_and_driver.Device;
import com.tt.travel_and_driver.login.acticity.LoginActivity;
import com.tt.travel_and_driver.main.activity.MainActivity;
import com.tt.travel_and_driver.newenergy.activity.NewEnergyBookOrderActivity;
import com.tt.travel_and_driver.newenergy.activity.NewEnergyConfirmBillActivity;
import com.tt.travel_and_driver.newenergy.activity.NewEnergyInTripActivity;
import com.tt.travel_and_driver.newenergy.activity.NewEnergyOrderListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * New-energy orders from the push to the bill, against the stand-in server and the broker.
 */
@RunWith(RobolectricTestRunner.class)
public class TripTest {
    /**
     * Set by onDuty or by the test itself. Every helper below reads it, so a test must start the
     * device before using them.
     */
    private Device device;

    /** Logs 1001 in and goes on duty; a passenger then calls the order, if one is given. */
    private void onDuty(String orderId) {
        device = Device.start();
        device.waitFor(LoginActivity.class);
        // A GPS fix is given before logging in, so the app already has a position when the driver
        // goes on duty.
        device.gps(39.0851, 117.1994);
        device.logIn("13800000001", "123456");
        device.waitFor(MainActivity.class);
        device.goOnDuty();
        if (orderId != null) {
            // The passenger call is made only after going on duty. The null second argument means
            // this request has no JSON body, and its reply is ignored.
            Device.server("/stub/passenger/call?orderId=" + orderId, null);
        }
    }

    private String text(String id) {
        // find takes the resource id name. The cast throws ClassCastException if that view is not
        // a TextView.
        return ((TextView) device.find(id)).getText().toString();
    }

    private boolean shows(String text) {
        // Matches any substring of the string form of all on-screen texts, so a short word also
        // matches inside a longer text.
        return device.texts().toString().contains(text);
    }

    private String spoken() {
        // Robolectric keeps the last TextToSpeech instance created. This is null until the app has
        // created one, so callers must allow null before any speech.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    private static JSONObject order(String id) {
        // The id is put into the JSON body as given, and only the reply's data object is returned.
        return JSON.parseObject(Device.server("/app/orderlist/orderdetail.api", "{\"orderId\":\"" + id + "\"}")).getJSONObject("data");
    }

    /** The forced order 5001 pushed, departed, the passenger picked up and driven to the end. */
    private void driveOrder() {
        onDuty("5001");
        device.waitFor(NewEnergyInTripActivity.class);
        // The slide prompt to confirm arrival at the pick-up point shows once the trip toward the
        // passenger has started.
        device.waitUntil("departed", () -> shows("滑动确认到达上车点"));
        // This fix is at the passenger's start point, so the next wait expects 0 m left to the
        // start.
        device.gps(39.1361, 117.2107);
        device.waitUntil("at the start point", () -> text("tv_new_energy_intrip_distence").equals("距离乘客起点0米"));
        device.slide("sv_new_energy_intrip_slide");
        device.waitUntil("arrived", () -> shows("乘客已上车"));
        device.tap("bt_new_energy_intrip_pick_up_passenger");
        // The pick-up is confirmed by the exact spoken line that names the passenger's number
        // ending 7001.
        device.waitUntil("picked up", () -> "乘客尾号7001已上车".equals(spoken()));
        device.gps(39.1300, 117.2500);
        // This last fix is the trip's end, which the tests then expect to show as 0 m to the
        // passenger's end point.
        device.gps(39.1244, 117.3462);
    }

    @Test
    public void tripGoesFromDepartureToTheEndWithItsTrack() {
        driveOrder();
        // The shown order time must begin with today's date in yyyy-MM-dd form, so the date is the
        // day the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text("tv_new_energy_intrip_order_time").substring(0, 10));
        device.waitUntil("at the end", () -> text("tv_new_energy_intrip_distence").equals("距离乘客终点0米"));
        device.slide("sv_new_energy_intrip_slide");
        device.waitFor(NewEnergyConfirmBillActivity.class);
        // The check is retried until the server's track list for 5001 has exactly two entries.
        device.waitUntil("the track uploaded", () -> JSON.parseObject(Device.server("/app/orderlist/ordertrack.api",
                "{\"orderId\":\"5001\"}")).getJSONObject("data").getJSONArray("list").size() == 2);
    }

    @Test
    public void billAddsTheExtraChargeAndRequestsPayment() {
        driveOrder();
        // Unlike the previous test, this slide does not first wait for 0 m to the end.
        device.slide("sv_new_energy_intrip_slide");
        device.waitFor(NewEnergyConfirmBillActivity.class);
        device.waitUntil("the amount", () -> !text("tv_new_energy_bind_confirm_order_amount").isEmpty());
        double amount = Double.parseDouble(text("tv_new_energy_bind_confirm_order_amount"));
        // The fare must equal 8 plus 2 for each unit of the server's distance, within one cent.
        // For example, a distance of 12.3 gives 8 + 24.6 = 32.6.
        assertEquals(8 + 2 * order("5001").getDoubleValue("distance"), amount, 0.01);
        // The driven distance must exceed 10, so the fare exceeds 28.
        assertTrue(amount > 8 + 2 * 10);
        device.type("et_new_energy_bind_confirm_order_additional_charget", "7");
        // Whatever the extra-charge field holds after the '.' entry, the total below must still
        // equal the fare alone.
        device.type("et_new_energy_bind_confirm_order_additional_charget", ".");
        assertEquals(amount, Double.parseDouble(text("tv_new_energy_bind_confirm_order_money")), 0.001);
        device.type("et_new_energy_bind_confirm_order_additional_charget", "7");
        // Emptying the field must also leave the total at the fare.
        device.type("et_new_energy_bind_confirm_order_additional_charget", "");
        assertEquals(amount, Double.parseDouble(text("tv_new_energy_bind_confirm_order_money")), 0.001);
        device.type("et_new_energy_bind_confirm_order_additional_charget", "5");
        // Now the 5 is added to the total. For example, a fare of 32.6 gives 37.6.
        assertEquals(amount + 5, Double.parseDouble(text("tv_new_energy_bind_confirm_order_money")), 0.001);
        device.slide("sv_new_energy_confirm_order_slide");
        device.waitFor(MainActivity.class);
        // Waits until the airport name shown for this order is gone from the home screen before
        // the server is queried.
        device.waitUntil("the home lists reloaded", () -> !shows("天津滨海国际机场"));
        assertEquals("4", order("5001").getString("orderStatus"));
        // The extra charge typed on the bill must reach the server as passengerTip, alongside
        // status 4.
        assertEquals(5, order("5001").getDoubleValue("passengerTip"), 0.001);

        device.tap("tv_main_new_energy_orders");
        device.waitFor(NewEnergyOrderListActivity.class);
        device.waitUntil("the unpaid order", () -> shows("天津滨海国际机场"));
        // The default locale is kept here so the finally block can restore it and later tests are
        // not affected.
        Locale language = Locale.getDefault();
        try {
            // Germany uses a comma as the decimal separator. The reopened bill must still show the
            // amount exactly as String.valueOf gives it, and the charge as 5.0.
            Locale.setDefault(Locale.GERMANY);
            // Tapping the 待支付 text on the listed order opens its bill again.
            device.tap("待支付");
            device.waitFor(NewEnergyConfirmBillActivity.class);
            device.waitUntil("its bill detail", () -> text("tv_new_energy_bind_confirm_order_amount").equals(String.valueOf(amount))
                    && text("et_new_energy_bind_confirm_order_additional_charget").equals("5.0"));
        } finally {
            Locale.setDefault(language);
        }
        // No dialog may be open after the bill has been reopened.
        assertNull(device.dialog());
    }

    @Test
    public void passengerCancelClosesTheTripAfterALeave() {
        onDuty("5001");
        device.waitFor(NewEnergyInTripActivity.class);
        // The in-trip screen is left and resumed before the cancel, so the cancel must still close
        // it after a pause.
        device.leaveAndReturn();
        Device.server("/stub/passenger/cancel?orderId=5001", null);
        device.waitFor(MainActivity.class);
    }

    @Test
    public void bookingOfferIsAnnouncedAndTaken() {
        // 5102 is a booking, so the offer screen opens instead of the in-trip screen.
        onDuty("5102");
        device.waitFor(NewEnergyBookOrderActivity.class);
        // spoken() is checked for null first, because no speech may have happened yet.
        device.waitUntil("the offer announced", () -> spoken() != null && spoken().startsWith("新的预约订单")
                && shows("古文化街") && shows("预约订单"));
        device.leaveAndReturn();
        // A second booking, 5101, is called while the first offer is open, and its announcement
        // must name 天津西站.
        Device.server("/stub/passenger/call?orderId=5101", null);
        device.waitUntil("the next offer announced", () -> spoken().startsWith("新的预约订单") && spoken().contains("天津西站"));
        // The countdown must read between 10 and 19 seconds, as 1[0-9]秒 allows.
        device.waitUntil("the countdown", () -> text("tv_new_energy_bind_order_count_down").matches("1[0-9]秒"));
        device.tap("tv_new_energy_bind_order");
        device.waitFor(MainActivity.class);
        assertEquals("抢单成功", spoken());
        // The server must have recorded driver 1001 on 5102 after the tap.
        assertEquals("1001", order("5102").getString("driverId"));
        // 天津博物馆 must appear on home, but not as the text 天津博物馆, 接单.
        device.waitUntil("the home lists reloaded", () -> shows("天津博物馆") && !shows("天津博物馆, 接单"));
    }

    @Test
    public void bookingTakenByAnotherDriverIsAnnouncedAndClosed() {
        onDuty("5102");
        device.waitFor(NewEnergyBookOrderActivity.class);
        device.waitUntil("the offer", () -> shows("古文化街"));
        // The server binds 5102 to driver 1007 before this driver taps. The tap therefore loses,
        // and 订单已被抢 must be spoken.
        Device.server("/app/orderlist/bindbookorder.api", "{\"orderId\":\"5102\",\"driverId\":\"1007\",\"orderStatus\":\"2\"}");
        device.tap("tv_new_energy_bind_order");
        device.waitFor(MainActivity.class);
        assertEquals("订单已被抢", spoken());
    }

    @Test
    public void orderListShowsPendingAndFinishedTabsAndEndsAnEmptyRefresh() {
        // Logs in without going on duty, so no order is called and the list starts from the
        // server's orders only.
        device = Device.start();
        device.waitFor(LoginActivity.class);
        device.gps(39.0851, 117.1994);
        device.logIn("13800000001", "123456");
        device.waitFor(MainActivity.class);
        device.tap("tv_main_new_energy_orders");
        device.waitFor(NewEnergyOrderListActivity.class);
        device.waitUntil("the pending tab", () -> shows("待完成") && shows("已完成"));
        device.pullDown("xrclv_new_energy_order_list");
        // Pulling down on an empty list must end the refresh, so 正在刷新 must disappear.
        device.waitUntil("the empty refresh ended", () -> !shows("正在刷新"));
        device.leaveAndReturn();
        // After leaving and returning, every tab fragment must still be registered with EventBus.
        for (Fragment tab : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            assertTrue(EventBus.getDefault().isRegistered(tab));
        }
        device.tap("已完成");
        // The finished tab must list the 天津之眼 order with its ¥36.5 amount.
        device.waitUntil("the finished order", () -> shows("天津之眼") && shows("¥36.5"));
    }
}
