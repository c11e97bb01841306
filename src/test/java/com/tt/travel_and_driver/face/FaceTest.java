/*
 * Tests the face-to-face screen opened from the carpool driver's home screen: searching places for
 * the start and end, querying a trip between them, and the QR code for that trip. face logs in and
 * opens the screen, and choose performs one search-and-pick round. Results are read from screen
 * texts, toasts and, for the QR code, by decoding the shown bitmap with ZXing.
 */
package com.tt.travel_and_driver.face;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tt.travel_and_driver.Device;
import com.tt.travel_and_driver.face.activity.FaceActivity;
import com.tt.travel_and_driver.face.activity.FaceQrCodeActivity;
import com.tt.travel_and_driver.login.acticity.LoginActivity;
import com.tt.travel_and_driver.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Face-to-face trips of the carpool driver 1007 and the address search.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceTest {
    /**
     * Set anew by face in each test.
     */
    private Device device;

    private void face() {
        device = Device.start();
        device.waitFor(LoginActivity.class);
        device.gps(39.0851, 117.1994);
        device.logIn("13800000007", "123456");
        device.waitFor(MainActivity.class);
        device.tap("iv_main_face");
        device.waitFor(FaceActivity.class);
    }

    private boolean shows(String text) {
        return device.texts().toString().contains(text);
    }

    /** Searches a name in the open search and chooses the place (or sub-place) shown as the target. */
    private void choose(String field, String name, String target) {
        // Each wait guards the next step. The search field must be on screen before typing, the
        // target must be listed before it is tapped, and the fl_face_search panel must be gone
        // before another field is tapped.
        device.tap(field);
        device.waitUntil("the search", () -> device.find("ed_search_place").isShown());
        device.type("ed_search_place", name);
        device.waitUntil("the places for " + name, () -> shows(target));
        device.tap(target);
        device.waitUntil("the place chosen", () -> !device.find("fl_face_search").isShown());
    }

    @Test
    public void searchListsPlacesWithSubPlacesKeepsHistoryAndShowsNoData() {
        face();
        device.tap("tv_face_start");
        // Unlike choose, this types straight after the tap, without waiting for the search to
        // show.
        device.type("ed_search_place", "天津");
        device.waitUntil("the places", () -> shows("天津站") && shows("天津西站") && shows("南广场") && shows("北进站口"));
        // Tapping a sub-place must choose it: its parent's name with the sub-place in parentheses
        // is shown, and the search panel closes.
        device.tap("北广场");
        device.waitUntil("the sub-place chosen", () -> shows("天津站(北广场)") && !device.find("fl_face_search").isShown());

        device.tap("tv_face_end");
        // Reopening the search for the end field must show the earlier choice as history before
        // anything is typed.
        device.waitUntil("the history", () -> device.find("ed_search_place").isShown() && shows("天津站(北广场)"));
        device.type("ed_search_place", "火星");
        // A name with no matches must show the no-data view and its message.
        device.waitUntil("no data", () -> device.find("vg_common_search_no_data").getVisibility() == View.VISIBLE
                && shows("无搜索结果"));
    }

    @Test
    public void faceTripIsFoundAndItsQrCodeCarriesIt() throws Exception {
        face();
        choose("tv_face_start", "天津西站", "天津西站");
        choose("tv_face_end", "蓟州", "蓟州");
        device.tap("bt_face_query");
        device.waitUntil("the trip", () -> shows("行程 8002：天津西站 → 蓟州") && shows("¥60.0"));
        device.tap("bt_face_qr_code");
        device.waitFor(FaceQrCodeActivity.class);
        // Takes the bitmap out of the ImageView. The cast throws if the drawable is not a
        // BitmapDrawable, which fails the test.
        Bitmap code = ((BitmapDrawable) ((ImageView) device.find("iv_face_qr_code")).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Fills ARGB ints row by row with a stride of one row width. This is the layout
        // RGBLuminanceSource expects.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the pixels black and white for the reader. If no code is found,
        // decode throws, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The decoded text is matched by substring, not parsed, so the trip id and start name must
        // appear exactly in this quoted JSON form.
        assertTrue(text, text.contains("\"tripId\":\"8002\"") && text.contains("\"memberStartPointName\":\"天津西站\""));
    }

    @Test
    public void noTripShowsTheServersMessage() {
        face();
        choose("tv_face_start", "天津西站", "天津西站");
        choose("tv_face_end", "五大道", "五大道");
        device.tap("bt_face_query");
        // When no trip matches, the message must arrive as a toast.
        device.waitForToast("暂无可用行程");
    }
}
