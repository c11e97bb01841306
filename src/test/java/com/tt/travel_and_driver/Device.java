/*
 * Drives the app inside Robolectric's simulated Android for end-to-end tests. A test calls start,
 * which closes any previous Device, grants location, phone and storage permissions, runs every
 * service the app queued and opens the launcher activity. A stack of activity controllers mirrors
 * the screens: follow runs the main looper, opens each newly started in-app activity on top, and
 * pops and destroys finished ones. Every action (tap, type, key, slide, gps) ends by calling
 * follow. Intents for other apps are kept in external instead of being opened, and the finders and
 * readers walk the view trees of a shown dialog and the current activity.
 */
package com.tt.travel_and_driver;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.tt.travel_and_driver.base.MyApplication;
import com.amap.api.services.nearby.NearbySearch;
import com.tt.travel_and_driver.common.constant.URLConstant;
import com.tt.travel_and_driver.common.mqtt.MqttManager;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host, the user and the device for the app in Robolectric: starts the services and
 * activities the app starts, follows the screens it opens and closes, taps, types, presses back,
 * sets the GPS position, and reads what is on screen.
 */
public class Device {
    /**
     * The Robolectric application. Its shadow queues the services and activities the app asks to
     * start, and startServices and follow take them from that queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The head of the deque is the screen in front; push, peek and pop all work on the head, so
     * the deque behaves as a stack.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Intents with no component or aimed at another package, in the order the app sent them;
     * pickPhoto answers the latest one.
     */
    private final List<Intent> external = new ArrayList<>();

    /**
     * Only one Device is live at a time: start closes the one before, so SDK instances, the bus
     * and the broker connection do not carry over between tests.
     */
    private static Device last;

    /** Starts the app as the host does: its services, then the launcher activity of the manifest. */
    public static Device start() {
        if (last != null) {
            last.close();
        }
        Device device = new Device();
        last = device;
        // Granted before any service or activity starts, so their permission checks pass on the
        // first call.
        shadowOf(device.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Services first, then the launcher activity, as the host does; follow then opens whatever
        // that first screen starts in turn.
        device.startServices();
        device.open(device.app.getPackageManager().getLaunchIntentForPackage(device.app.getPackageName()));
        device.follow();
        return device;
    }

    private void startServices() {
        // Each intent getNextStartedService returns leaves the queue. Every queued service is
        // therefore built, created and given one start command (flags 0, start id 1) once, and a
        // service started during that work is picked up by the same loop.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends android.app.Service> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(android.app.Service.class);
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                // A started service whose class cannot be loaded fails the test instead of being
                // skipped.
                throw new AssertionError(e);
            }
        }
    }

    private void open(Intent intent) {
        // Implicit intents and intents for another package are recorded for the test to inspect,
        // not run.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            external.add(intent);
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The screen underneath is paused and stopped, as Android does when another screen
            // covers it. A screen that is already finishing is left alone, because follow destroys
            // it.
            if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
                stack.peek().pause().stop();
            }
            // setup runs create, start, postCreate, resume and visible, so the new screen is in
            // front and attached when it is pushed.
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ends the screens still open, the connection to the broker and the SDKs' singletons: a test's
     * app process ends with its test.
     */
    private void close() {
        // The navigation and nearby-search SDKs keep process-wide instances; destroying them here
        // keeps the next Device from inheriting the last test's state.
        AMapNavi.getInstance(app).destroy();
        NearbySearch.destroy();
        try {
            // Setting EventBus's static defaultInstance to null by reflection gives the next test
            // a fresh bus, with no subscribers left over from destroyed screens.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        try {
            MqttManager.disConnect();
        } catch (Exception e) {
            // not connected
        }
        // Pops from the top, so each screen is destroyed before the one under it.
        while (!stack.isEmpty()) {
            try {
                stack.pop().pause().stop().destroy();
            } catch (RuntimeException e) {
                // the screen was already ended
            }
        }
    }

    /** The user leaves the app (the home key) and comes back to the same screen. */
    public void leaveAndReturn() {
        // The follow calls between the steps let the screen's stop work, and anything it posts or
        // starts, run before the screen comes back. restart followed by resume matches a screen
        // returning from the background.
        stack.peek().pause().stop();
        follow();
        stack.peek().restart().resume();
        follow();
    }

    /** Presses a key on the current screen. */
    public void key(int keyCode) {
        // Both halves of a press are sent, since Android acts on back only on the up event that
        // follows a tracked down.
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        follow();
    }

    /** Logs the driver in through the login screen. */
    public void logIn(String phone, String password) {
        // Both fields are found by their id names. tap ends with follow, but a login answered
        // later needs the caller to wait for the next screen with waitFor.
        type("et_login_username", phone);
        type("et_login_password", password);
        tap("btn_login_login");
    }

    /** On the home screen of a reviewed driver: goes on duty once the review status is in. */
    public void goOnDuty() {
        // Waits on the app's own isCanReceiveOrder flag first, so the tap comes only after that
        // status has arrived. It then waits until the text 收车 shows anywhere on screen, which it
        // takes as the sign of being on duty.
        waitUntil("the review status", () -> MyApplication.getInstance().isCanReceiveOrder);
        tap("bt_home_start");
        waitUntil("on duty", () -> texts().toString().contains("收车"));
    }

    /** Runs what is due on the main thread and follows the screens opened and finished. */
    public void follow() {
        // At most 50 rounds, so a screen that keeps starting others cannot loop forever. Each
        // round opens one started activity or pops one finished screen, then looks again.
        for (int guard = 0; guard < 50; guard++) {
            // All posted main-thread work runs first, since that work can start or finish screens.
            shadowOf(Looper.getMainLooper()).idle();
            // Services started by that work run before the next screen opens.
            startServices();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
                continue;
            }
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                done.pause().stop().destroy();
                // Only the new top is resumed; if it is also finishing, the next round pops it
                // too.
                if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
                    stack.peek().restart().resume();
                }
                continue;
            }
            // Nothing was started or finished, so the app has settled.
            return;
        }
    }

    /** Follows the app until the condition holds, or fails after ten seconds. */
    public void waitUntil(String what, Callable<Boolean> condition) {
        // A wall-clock deadline, because the loop also sleeps in real time while other threads
        // deliver their results.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                follow();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for " + what + "; on screen: " + describe());
                }
                // Thread.sleep gives real threads time, and SystemClock.sleep moves Robolectric's
                // clock so that delayed main-thread messages become due. Each round advances both
                // by 20 ms, so ten seconds allow at most about 500 rounds.
                Thread.sleep(20);
                SystemClock.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the app for a while, for what has no sign to wait for. */
    public void pause(long millis) {
        // Same loop as waitUntil, but it has no condition and always runs for the full time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            SystemClock.sleep(20);
        }
        // One last follow, so work that came due during the final sleep runs before returning.
        follow();
    }

    public void waitFor(final Class<? extends Activity> screen) {
        // Checks the top of the stack, so the wait ends only when that screen is in front, not
        // when it is merely created.
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(current()));
    }

    public void waitForToast(final String text) {
        // Compares with the latest toast only; an earlier toast with the same text that a newer
        // one replaced does not count.
        waitUntil("toast " + text, () -> text.equals(toast()));
    }

    public Activity current() {
        // Null before start has opened a screen and after every screen has been popped.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    public String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /**
     * Returns the live list, not a copy: tests may read or clear it, and pickPhoto removes from
     * it.
     */
    public List<Intent> external() {
        return external;
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog is still the latest one Robolectric saw, so it is reported only while
        // it is showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The dialog comes first, so its views win over those of the screen underneath, as they
        // would for the user.
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** The view with this id name, or else the shown text view holding this text. */
    public View find(String target) {
        // getIdentifier returns 0 when no id has this name, as for a button label, and then only
        // the two text searches run.
        int id = app.getResources().getIdentifier(target, "id", app.getPackageName());
        for (View root : roots()) {
            View view = id == 0 ? null : root.findViewById(id);
            if (view == null) {
                // Exact text is tried before a substring, so a target such as OK picks a view
                // labelled OK over a longer text that merely contains it.
                view = withText(root, target, true);
            }
            if (view == null) {
                view = withText(root, target, false);
            }
            // The first root with a match wins, so the dialog's views come before the screen's.
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no view " + target + "; on screen: " + describe());
    }

    private static View withText(View view, String text, boolean exact) {
        // Invisible or gone views are skipped together with their whole subtrees, so only what the
        // user could see matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // EditText is left out, so a field whose typed value equals the target is not mistaken for
        // a label. Buttons are TextViews and do match.
        String shown = view instanceof TextView && !(view instanceof EditText) ? String.valueOf(((TextView) view).getText()) : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order, so the first match in layout order is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view by id name or text; text inside a link taps that link. */
    public void tap(String target) {
        View view = find(target);
        // Text with spans may hold links. The span covering the first occurrence of the target is
        // clicked, as a tap on those words would.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            int at = text.toString().indexOf(target);
            // at is -1 when the view was found by its id name rather than by text, and then no
            // link is looked for.
            ClickableSpan[] links = at < 0 ? new ClickableSpan[0] : text.getSpans(at, at + target.length(), ClickableSpan.class);
            if (links.length > 0) {
                links[0].onClick(view);
                follow();
                return;
            }
        }
        // A row whose direct parent is a list or grid reacts through the AdapterView's item
        // listener, not its own click, so the item click is sent with the row's position and id.
        if (view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            follow();
            return;
        }
        // A text inside a clickable row or card is not clickable itself; climbing to the nearest
        // clickable ancestor hits what the user's finger would.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick returns false when no click listener ran, and that fails the test instead
        // of passing unnoticed.
        if (!view.performClick()) {
            throw new AssertionError(target + " does not take taps");
        }
        follow();
    }

    /** Slides a slide bar from its left edge to its right one. */
    public void slide(String target) {
        View view = find(target);
        long time = SystemClock.uptimeMillis();
        // All three events are at mid-height, and x goes from 1 to half the width to the width
        // minus 1. On a 600-pixel view the drag passes 1, 300 and 599, covering the whole bar.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 1, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 100, android.view.MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 200, android.view.MotionEvent.ACTION_UP, view.getWidth() - 1, y, 0));
        follow();
    }

    /** Pulls the list down to refresh it, as the user's drag would. */
    public void pullDown(String target) {
        View view = find(target);
        try {
            // SwipeRefreshLayout keeps its listener in the private field mListener. Showing the
            // spinner and calling onRefresh directly does what a full drag does, without depending
            // on touch slop or layout.
            java.lang.reflect.Field listener = view.getClass().getDeclaredField("mListener");
            listener.setAccessible(true);
            ((android.support.v4.widget.SwipeRefreshLayout) view).setRefreshing(true);
            ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        } catch (NoSuchFieldException e) {
            // A view without that field gets a plain downward drag from y 10 to y 400 instead.
            long time = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 100, android.view.MotionEvent.ACTION_MOVE, 10, 400, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 200, android.view.MotionEvent.ACTION_UP, 10, 400, 0));
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        follow();
    }

    /** Plays the gallery: the photo at this path is picked for the screen that asked for one. */
    public void pickPhoto(java.io.File photo) {
        // The latest external intent is taken as the photo request, so this must come right after
        // the screen asked; it throws when external is empty.
        Intent asked = external.remove(external.size() - 1);
        // receiveResult pairs the request intent with the request code the screen used and
        // delivers RESULT_OK, with a file Uri, to that screen's onActivityResult.
        shadowOf(current()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        follow();
    }

    public void type(String field, String text) {
        ((EditText) find(field)).setText(text);
        follow();
    }

    public void back() {
        // A shown dialog takes back first, as on a device; only without one does the key reach the
        // screen.
        if (dialog() != null) {
            dialog().onBackPressed();
            follow();
        } else {
            key(KeyEvent.KEYCODE_BACK);
        }
    }

    /** A GPS fix, two seconds after the one before. */
    public void gps(double latitude, double longitude) {
        // Moving the main looper's clock two seconds first makes the elapsed-realtime stamps of
        // successive fixes differ by two seconds, and runs the timers due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow LocationManager hands the fix to the listeners the app registered for the GPS
        // provider.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        follow();
    }

    /** The last code the stand-in server sent to this phone by SMS. */
    public static String sms(String phone) {
        // The phone goes into the query unencoded, so it must be plain digits; a plus sign would
        // reach the server as a space.
        return server("/stub/sms?phone=" + phone, null);
    }

    /** Calls the stand-in server as someone else than this app: GET, or POST of plain JSON. */
    public static String server(String path, String json) {
        try {
            // The host comes from the system property travel.host and the port is fixed at 28041.
            // Without the property the host reads as the text null and the call fails.
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + System.getProperty("travel.host") + ":28041" + path).openConnection();
            // A body is sent only when json is given, and writing it makes the request a POST;
            // otherwise it is a GET.
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.getOutputStream().write(json.getBytes("UTF-8"));
            }
            // getInputStream throws on an error status, and the \A delimiter reads the whole body
            // as one token. An empty body makes next throw; both cases become test failures
            // through the catch.
            try (InputStream in = connection.getInputStream()) {
                return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Publishes a message on the broker as the backend would. */
    public static void push(String topic, String json) {
        try {
            // A fresh client id on every call, so it never takes over the app's own session on the
            // broker; MemoryPersistence keeps nothing on disk.
            MqttClient client = new MqttClient(URLConstant.ROOT_MQTT, "test-" + System.nanoTime(), new MemoryPersistence());
            client.connect();
            client.publish(topic, new MqttMessage(json.getBytes("UTF-8")));
            // Returns as soon as the message is handed over, while the app still receives it
            // through the broker, so callers follow up with waitUntil.
            client.disconnect();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts on screen, the dialog's first. */
    public List<String> texts() {
        // The dialog's texts come before the screen's, because roots lists the dialog first.
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            // A field shows its text in brackets, or its hint when empty (for example [hint:
            // Phone]), so a description tells typed input from labels.
            texts.add("[" + (field.length() > 0 ? field.getText() : "hint: " + field.getHint()) + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public String describe() {
        // Used in failure messages: the screen's class name, the visible texts, and the latest
        // toast if there is one.
        return (current() == null ? "(no screen)" : current().getClass().getSimpleName()) + " " + texts()
                + (toast() == null ? "" : " toast: " + toast());
    }

    /** Draws the screen, and a shown dialog over it, into a PNG file. */
    public void screenshot(String file) throws Exception {
        View screen = current().getWindow().getDecorView();
        // Width and height are at least 1, since createBitmap throws on zero, which a screen that
        // has not been laid out yet would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog() != null) {
            View top = dialog().getWindow().getDecorView();
            // Dims the screen with black at alpha 0x66 (102 of 255, about 40 percent), then draws
            // the dialog centred; a 400-pixel-wide dialog on a 1080-pixel screen starts at x 340.
            canvas.drawARGB(0x66, 0, 0, 0);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
