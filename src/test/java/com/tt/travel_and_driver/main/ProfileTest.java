/*
 * Tests the profile screen and the screens reached from it: balance and review status, avatar and
 * document uploads, income, cash-out and messages. profile logs in with the given phone and opens
 * the profile. photo writes a small JPEG to the cache directory, which Device.pickPhoto hands to
 * the app as the gallery pick. Results are checked through screen texts, toasts, SPUtils and, for
 * the documents, the server's review info read back afterwards.
 */
package com.tt.travel_and_driver.main;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tt.travel_and_driver.Device;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.login.acticity.LoginActivity;
import com.tt.travel_and_driver.main.activity.CashOutActivity;
import com.tt.travel_and_driver.main.activity.FillDriverInfoActivity;
import com.tt.travel_and_driver.main.activity.MainActivity;
import com.tt.travel_and_driver.main.activity.MessageActivity;
import com.tt.travel_and_driver.main.activity.MyActivity;
import com.tt.travel_and_driver.main.activity.MyIncomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The profile and the screens reached from it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Device device;

    private void profile(String phone) {
        device = Device.start();
        device.waitFor(LoginActivity.class);
        device.gps(39.0851, 117.1994);
        device.logIn(phone, "123456");
        device.waitFor(MainActivity.class);
        device.tap("iv_main_my");
        device.waitFor(MyActivity.class);
    }

    private boolean shows(String text) {
        return device.texts().toString().contains(text);
    }

    /**
     * Reads the text of one view by id. The cast throws if that view is not a TextView.
     */
    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /**
     * Writes a 40×30 bitmap of one opaque colour as a JPEG at quality 90. The same name overwrites
     * the earlier file, and try-with-resources closes the stream before the file is returned.
     */
    private static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF1E88E5);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void profileShowsBalanceAndReviewAndUploadsTheAvatar() throws Exception {
        profile("13800000001");
        device.waitUntil("the balance and review status", () -> shows("300.00") && shows("审核状态：已通过"));
        device.tap("iv_my_avatar");
        device.pickPhoto(photo("avatar.jpg"));
        device.waitForToast("头像已上传");
        String url = SPUtils.getString("driverPictureUrl", "");
        // The stored avatar URL must contain the upload path with this driver's id and an
        // underscore. Only that prefix is checked.
        assertTrue(url, url.contains("/stub/files/1001_"));
    }

    @Test
    public void incomeListsTheDay() {
        profile("13800000001");
        device.tap("tv_my_income");
        device.waitFor(MyIncomeActivity.class);
        device.waitUntil("the day's income", () -> text("tv_my_income_money").equals("36.5") && shows("¥36.5") && shows("1单 · 在线"));
    }

    @Test
    public void cashOutRefusesEmptyAndTooLargeAmountsAndLowersTheBalance() {
        profile("13800000007");
        device.waitUntil("the balance", () -> shows("120.00"));
        device.tap("ll_my_balance");
        device.waitFor(CashOutActivity.class);
        device.waitUntil("the balance", () -> shows("可提现金额 120.00 元"));
        device.type("et_cash_out_bank_name", "中国银行");
        device.type("et_cash_out_card_number", "6216600000000000001");
        device.tap("bt_cash_out_confirm");
        // With the bank and card filled in but no amount, the check shows its toast straight away,
        // before any confirm dialog.
        assertEquals("请核对信息", device.toast());

        // 500 is more than the 120.00 balance. After confirming the dialog, the refusal toast must
        // appear and the cash-out screen must stay.
        device.type("et_cash_out_money", "500");
        device.tap("bt_cash_out_confirm");
        device.tap("确认");
        device.waitForToast("提现金额有误");
        assertTrue(device.current() instanceof CashOutActivity);

        // 20 is accepted. 120.00 − 20 leaves 100.00, which the profile must show after the screen
        // closes.
        device.type("et_cash_out_money", "20");
        device.tap("bt_cash_out_confirm");
        device.tap("确认");
        device.waitForToast("提现成功");
        device.waitFor(MyActivity.class);
        device.waitUntil("the lower balance", () -> shows("100.00"));
    }

    @Test
    public void messagesShowBothTabsPaged() {
        profile("13800000001");
        device.tap("tv_my_message");
        device.waitFor(MessageActivity.class);
        device.waitUntil("the notices", () -> shows("系统通知"));
        device.tap("其他");
        device.waitUntil("the other messages", () -> shows("提现到账"));
    }

    @Test
    public void documentsArePickedUploadedAndSubmitted() throws Exception {
        profile("13800000003");
        device.waitUntil("the review status", () -> shows("待入职司机"));
        device.tap("tv_my_review_status");
        device.waitFor(FillDriverInfoActivity.class);
        File picture = photo("document.jpg");
        // Each slot name gives two ids: iv_…_SLOT opens the picker, and tv_…_SLOT is the label.
        // The label's colour turns colorAccent once that upload is done, and the loop waits for it
        // before the next slot.
        String[] photos = {"card_front", "card_back", "driving_licence_front", "driving_licence_back", "logbook_front",
                "logbook_back", "logbook_back_back", "car_1", "car_2", "car_3", "car_4", "man_and_card", "man_and_car"};
        for (String slot : photos) {
            device.tap("iv_fill_driver_info_photo_" + slot);
            device.pickPhoto(picture);
            device.waitUntil("the photo uploaded", () -> ((TextView) device.find("tv_fill_driver_info_photo_" + slot)).getCurrentTextColor()
                    == RuntimeEnvironment.getApplication().getResources().getColor(com.tt.travel_and_driver.R.color.colorAccent));
        }
        // Choice fields open a list and are filled by tapping an item's text.
        device.tap("et_fill_driver_info_city_code");
        device.tap("天津");
        device.tap("et_fill_driver_info_join_type");
        device.tap("网约车司机");
        device.type("et_fill_driver_info_driver_name", "王大力");
        device.type("et_fill_driver_info_card_id", "12010119800101123X");
        device.type("et_fill_driver_info_driving_licence_id", "120101000001");
        device.tap("et_fill_driver_info_driving_licence_date");
        // The date fields keep the dialog's default date. The platform's OK text is looked up at
        // run time so the tap matches the dialog button.
        device.tap(RuntimeEnvironment.getApplication().getString(android.R.string.ok));
        device.type("et_fill_driver_info_car_owner", "王大力");
        device.type("et_fill_driver_info_car_number", "津A12345");
        device.tap("et_fill_driver_info_car_register_date");
        device.tap(RuntimeEnvironment.getApplication().getString(android.R.string.ok));
        device.type("et_fill_driver_info_car_brand", "比亚迪");
        device.type("et_fill_driver_info_car_type", "秦");
        device.type("et_fill_driver_info_car_vehicle_color", "白色");
        device.tap("et_fill_driver_info_car_vehicle_type");
        device.tap("小型普通客车");
        device.tap("btn_fill_driver_info_commit");
        // After submitting, the success dialog is confirmed, and the profile must then show the
        // new review status.
        device.waitUntil("submitted", () -> shows("上传成功"));
        device.tap("确认");
        device.waitFor(MyActivity.class);
        device.waitUntil("the new review status", () -> shows("入职待绑定司机"));
        // The server's review info must hold the typed car number in the vehicle of the first list
        // entry.
        String documents = Device.server("/app/driver/getDriverReviewInfo.api", "{\"driverId\":\"1003\"}");
        assertEquals("津A12345", JSON.parseObject(documents).getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getJSONObject("vehicle").getString("carNo"));
    }
}
