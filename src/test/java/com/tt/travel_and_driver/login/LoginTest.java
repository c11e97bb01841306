/*
 * Tests the login, registration and new-password screens. The @Before method starts the app, waits
 * for login and sets a GPS fix, so every test begins on the login screen. Tests type into fields
 * by view id and tap buttons by id or text. They check the toast, the screen in front, or values
 * the app stored through SPUtils. Device.sms returns the last code sent to a phone, so it is read
 * only after the send toast.
 */
package com.tt.travel_and_driver.login;

import com.tt.travel_and_driver.Device;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.login.acticity.ForgotPasswordActivity;
import com.tt.travel_and_driver.login.acticity.LoginActivity;
import com.tt.travel_and_driver.login.acticity.RegisterActivity;
import com.tt.travel_and_driver.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Logging in, registering and setting a new password, from the launcher on, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Set anew by openLogin before each test.
     */
    private Device device;

    @Before
    public void openLogin() {
        device = Device.start();
        device.waitFor(LoginActivity.class);
        device.gps(39.0851, 117.1994);
    }

    @Test
    public void seededDriverLogsInToHomeScreen() throws Exception {
        device.logIn("13800000001", "123456");
        device.waitFor(MainActivity.class);
        // A successful login must store the driver id, the uuid and the login flag through
        // SPUtils.
        assertEquals("1001", SPUtils.getString("driverId", ""));
        assertEquals("d1001-uuid", SPUtils.getString("driverUuid", ""));
        assertTrue(SPUtils.getBoolean("isLogin", false));
        // The password as it would appear in a JSON request body. Neither the app's logInfo file
        // nor any Android log message may contain it. readAllBytes throws if the file is absent,
        // so the app must have written it.
        String password = "\"passWord\":\"123456\"";
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logInfo");
        assertFalse(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains(password));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains(password));
        }
    }

    @Test
    public void emptyFieldIsToldAndNothingIsSent() {
        device.type("et_login_username", "13800000001");
        device.tap("btn_login_login");
        // The toast is read straight after the tap, without waiting, so the empty-field check must
        // happen on the client before any request.
        assertEquals("请输入密码", device.toast());
        device.type("et_login_username", "");
        device.tap("btn_login_login");
        assertEquals("请输入手机号", device.toast());
        // The pause gives time for any response. The login screen must still be in front with its
        // button clickable.
        device.pause(300);
        assertTrue(device.current() instanceof LoginActivity);
        assertTrue(device.find("btn_login_login").isClickable());
    }

    @Test
    public void wrongPasswordIsTold() {
        // A wrong password must be refused with a toast, and the login button must be usable again
        // afterwards.
        device.logIn("13800000001", "000000");
        device.waitForToast("密码错误");
        assertTrue(device.current() instanceof LoginActivity);
        assertTrue(device.find("btn_login_login").isClickable());
    }

    @Test
    public void registeredPhoneThenLogsIn() {
        device.tap("注册账号");
        device.waitFor(RegisterActivity.class);
        device.type("et_register_phone", "13900000009");
        device.tap("btn_register_code");
        // The code is read only after the send-success toast, so Device.sms returns the code just
        // issued for this phone.
        device.waitForToast("发送成功");
        device.type("et_register_code", Device.sms("13900000009"));
        device.type("et_register_nickname", "小王");
        device.type("et_register_password", "abc123");
        device.tap("btn_register_confirm");
        device.waitFor(LoginActivity.class);
        device.logIn("13900000009", "abc123");
        device.waitFor(MainActivity.class);
    }

    @Test
    public void wrongCodeDoesNotRegister() {
        device.tap("注册账号");
        device.waitFor(RegisterActivity.class);
        device.type("et_register_phone", "13900000008");
        // No code was requested for this phone, and registering with a typed code must fail with
        // the toast and stay on the register screen.
        device.type("et_register_code", "000000");
        device.type("et_register_nickname", "小赵");
        device.type("et_register_password", "abc123");
        device.tap("btn_register_confirm");
        device.waitForToast("注册失败，请重新核对信息");
        assertTrue(device.current() instanceof RegisterActivity);
    }

    @Test
    public void newPasswordLogsInAndOldOneNoLonger() {
        device.tap("忘记密码");
        device.waitFor(ForgotPasswordActivity.class);
        device.type("et_forgot_phone", "13800000002");
        device.tap("btn_forgot_code");
        device.waitForToast("发送成功");
        device.type("et_forgot_code", Device.sms("13800000002"));
        device.type("et_forgot_new_password", "new654321");
        device.type("et_forgot_confirm_password", "new654321");
        device.tap("btn_forgot_confirm");
        device.waitForToast("修改成功");
        device.waitFor(LoginActivity.class);
        // After the reset, 654321 must be refused and new654321 accepted.
        device.logIn("13800000002", "654321");
        device.waitForToast("密码错误");
        device.logIn("13800000002", "new654321");
        device.waitFor(MainActivity.class);
    }

    @Test
    public void mismatchedPasswordsAreNotSentAndOnlyBackCloses() {
        device.tap("忘记密码");
        device.waitFor(ForgotPasswordActivity.class);
        device.type("et_forgot_phone", "13800000002");
        device.type("et_forgot_code", "123456");
        device.type("et_forgot_new_password", "a1");
        device.type("et_forgot_confirm_password", "a2");
        device.tap("btn_forgot_confirm");
        assertEquals("两次密码不一致，请核对", device.toast());
        // A volume key must not close the screen, only back does.
        device.key(android.view.KeyEvent.KEYCODE_VOLUME_UP);
        assertTrue(device.current() instanceof ForgotPasswordActivity);
        device.back();
        device.waitFor(LoginActivity.class);
    }
}
