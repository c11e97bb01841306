/*
 * Drives the carpool screens end to end through Device. Each test calls home to log in from the
 * launcher and reach the home screen, then follows a trip into the trip list, passenger list,
 * navigation or in-trip screen. Results are read two ways: from the texts on screen, and from the
 * server through trip, so a status change can be checked after the screens acted. Passenger joins
 * and cancels are started through Device.server stub paths, and broker messages through
 * Device.push.
 */
package com.tt.travel_and_driver.carpool;

import android.content.Context;
import android.location.LocationManager;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tt.travel_and_driver.Device;
import com.tt.travel_and_driver.carpool.acticity.CarpoolInTripActivity;
import com.tt.travel_and_driver.carpool.acticity.CarpoolNavigationActivity;
import com.tt.travel_and_driver.carpool.acticity.CarpoolPassengerListActivity;
import com.tt.travel_and_driver.carpool.acticity.CarpoolTripListActivity;
import com.tt.travel_and_driver.login.acticity.LoginActivity;
import com.tt.travel_and_driver.main.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Carpool trips of the seeded carpool driver 1007, against the stand-in server and the broker.
 */
@RunWith(RobolectricTestRunner.class)
public class CarpoolTest {
    /**
     * Set anew by home, so every test must call home before any other helper.
     */
    private Device device;

    /**
     * Starts the app and sets the GPS fix while the login screen is up, before logging in, then
     * blocks until the home screen is in front.
     */
    private void home() {
        device = Device.start();
        device.waitFor(LoginActivity.class);
        device.gps(39.0851, 117.1994);
        device.logIn("13800000007", "123456");
        device.waitFor(MainActivity.class);
    }

    /** The passenger list of the home screen's trip that starts at this site. */
    private void passengers(String site) {
        // The tap finds the trip by its site text, so it must wait until the asynchronously loaded
        // list shows that text.
        device.waitUntil("the trip " + site, () -> shows(site));
        device.tap(site);
        device.waitFor(CarpoolPassengerListActivity.class);
    }

    /**
     * This is a substring test on the string form of every text on screen, so a partial text
     * matches too. For example, "尾号: 900" would match the 9001 row.
     */
    private boolean shows(String text) {
        return device.texts().toString().contains(text);
    }

    /**
     * Returns the last phrase given to the most recently created TextToSpeech instance, or null
     * when the app has created none.
     */
    private String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    /**
     * Posts the id as a JSON string to the trip-detail endpoint and returns its data object.
     * Fields such as tripStatus and ftPieceOrderlists then show the server state after the screens
     * acted.
     */
    private static JSONObject trip(String id) {
        return JSON.parseObject(Device.server("/app/shuttle/tripdetail.api", "{\"tripId\":\"" + id + "\"}")).getJSONObject("data");
    }

    @Test
    public void tripListShowsPendingAndFinishedTabsAndTakesEventsAfterReturning() {
        home();
        device.goOnDuty();
        // Tapping the accept-number figure on the home screen opens the trip list.
        device.tap("tv_home_accept_number");
        device.waitFor(CarpoolTripListActivity.class);
        device.waitUntil("the pending trips", () -> shows("蓟州") && shows("待发车") && shows("¥120.0"));
        // The finished tab is reached by its title text, not by an id.
        device.tap("已完成");
        device.waitUntil("the finished trip", () -> shows("北戴河") && shows("到达终点"));

        device.leaveAndReturn();
        // After leaving and returning, every tab fragment of the front activity must still be
        // registered with EventBus, or later pushed events would not reach them.
        for (Fragment tab : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            assertTrue(EventBus.getDefault().isRegistered(tab));
        }
        // A state message with 401 on the driver's acceptOrder topic must take the app back to the
        // login screen, which also shows that the returned activity still receives broker events.
        Device.push("/mqtt/acceptOrder_1007", "{\"type\":\"state\",\"data\":{\"state\":401}}");
        device.waitFor(LoginActivity.class);
    }

    @Test
    public void passengerListIsSortedDialsNavigatesAndStays() {
        home();
        passengers("天津西站");
        device.waitUntil("the passengers", () -> shows("尾号: 9001") && shows("尾号: 9002"));
        String texts = device.texts().toString();
        // Checks the sort order: the 9002 passenger must come before 9001 in the screen's text
        // order.
        assertTrue(texts, texts.indexOf("尾号: 9002") < texts.indexOf("尾号: 9001"));
        assertTrue(shows("航班号：GS7871"));

        // The phone icon of the first row must open a dial intent outside the app, with tel: and
        // the first passenger's number.
        device.tap("iv_item_carpool_passenger_list_phone");
        assertEquals("tel:13922229002", device.external().get(0).getDataString());

        device.tap("rl_item_carpool_passenger_list_address");
        device.waitFor(CarpoolNavigationActivity.class);
        device.back();
        device.waitFor(CarpoolPassengerListActivity.class);
        // The pause checks that the passenger list stays in front with both rows after coming back
        // from navigation, and does not close or empty itself.
        device.pause(1500);
        assertTrue(device.current() instanceof CarpoolPassengerListActivity);
        assertTrue(shows("尾号: 9001") && shows("尾号: 9002"));
    }

    @Test
    public void navigationGuidesToThePassengerThroughALeaveAndArrives() {
        home();
        device.goOnDuty();
        passengers("天津西站");
        device.waitUntil("the passengers", () -> shows("尾号: 9002"));
        device.tap("rl_item_carpool_passenger_list_address");
        device.waitFor(CarpoolNavigationActivity.class);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The number of location listeners before guidance. Starting guidance must add at least
        // one, and arriving must bring the count back down to this number.
        int others = 1;
        device.waitUntil("guidance started", () -> shadowOf(locations).getLocationUpdateListeners().size() > others);
        // Leaving the navigation screen and returning must keep guidance's location listeners
        // registered.
        device.leaveAndReturn();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().size() > others);
        // After the fix moves to these coordinates, the test waits for the extra listeners to go,
        // which marks arrival as the end of guidance.
        device.gps(39.0600, 117.0660);
        device.waitUntil("arrived", () -> shadowOf(locations).getLocationUpdateListeners().size() == others);

        device.leaveAndReturn();
        // Cancelling piece 9001 of trip 8002 on the server after arrival must take the app back to
        // the passenger list.
        Device.server("/stub/passenger/cancelTrip?tripId=8002&pieceId=9001", null);
        device.waitFor(CarpoolPassengerListActivity.class);
    }

    @Test
    public void slideDepartsAndOpensTheTrip() {
        home();
        device.goOnDuty();
        passengers("梅江");
        device.waitUntil("the passenger", () -> shows("尾号: 9041"));
        // Sliding the control departs. The server must then report tripStatus 20 for trip 8004.
        device.slide("sv_carpool_passenger_list_control_slide");
        device.waitFor(CarpoolInTripActivity.class);
        assertEquals(20, trip("8004").getIntValue("tripStatus"));
    }

    @Test
    public void tripPicksUpMarksLateDropsOffAndEnds() {
        home();
        device.goOnDuty();
        passengers("水上公园");
        device.waitUntil("the passengers", () -> shows("尾号: 9051"));
        device.slide("sv_carpool_passenger_list_control_slide");
        device.waitFor(CarpoolInTripActivity.class);

        // The leg label names the passenger and whether the stop is a start or an end. The test
        // then walks the legs in order: pick up 9051, mark 9052 late, drop off 9051.
        device.waitUntil("the first pick-up", () -> shows("到达尾号: 9051乘客起点"));
        device.slide("sv_carpool_intrip_slide");
        device.waitUntil("arrived at the passenger", () -> device.find("bt_carpool_intrip_pick_up_passenger").isShown());
        device.tap("bt_carpool_intrip_pick_up_passenger");
        // Waits for the spoken ticket-check phrase and for the next leg's label together, so the
        // tap must have both checked the ticket and moved on to 9052.
        device.waitUntil("the ticket checked", () -> "验票成功".equals(spoken()) && shows("到达尾号: 9052乘客起点"));
        device.slide("sv_carpool_intrip_slide");
        // Both conditions are checked: the view's own flag, and isShown, which also needs every
        // ancestor to be visible.
        device.waitUntil("the late button", () -> device.find("bt_carpool_intrip_passenger_late").getVisibility() == View.VISIBLE
                && device.find("bt_carpool_intrip_passenger_late").isShown());
        device.tap("bt_carpool_intrip_passenger_late");
        device.waitUntil("the drop-off", () -> shows("到达尾号: 9051乘客终点"));
        device.slide("sv_carpool_intrip_slide");
        device.waitFor(MainActivity.class);
        // The final slide must end the trip, return to the home screen and speak the drop-off
        // phrase.
        assertEquals("乘客已下车", spoken());
        device.waitUntil("the home figures reloaded", () -> shows("接单数\n2"));
        JSONObject trip = trip("8005");
        assertEquals(40, trip.getIntValue("tripStatus"));
        // Besides the trip reaching status 40, the second entry of ftPieceOrderlists must have
        // orderStatus 80.
        assertEquals(80, trip.getJSONArray("ftPieceOrderlists").getJSONObject(1).getIntValue("orderStatus"));
    }

    @Test
    public void tripChangesPushedRefreshTheList() {
        home();
        device.goOnDuty();
        passengers("大悦城");
        device.waitUntil("the passenger", () -> shows("尾号: 9061"));
        // A passenger added on the server must appear in the open list without any tap, next to
        // the one already shown.
        Device.server("/stub/passenger/join?tripId=8006", null);
        device.waitUntil("the new passenger", () -> shows("尾号: 9063") && shows("尾号: 9061"));
        Device.server("/stub/passenger/cancelTrip?tripId=8006&pieceId=9063", null);
        // A cancel on the server must show the cancel notice text on the open list.
        device.waitUntil("the cancel", () -> shows("乘客撤单"));
    }
}
