/*
 * The stand-in's driver service (port 28041): version check, codes, registration, login and
 * password change. Sign-in is a plain stand-in: a registered phone and its password log in, and a
 * code is the one it issued to that phone (read back by the device at GET /stub/sms?phone=).
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;
import java.util.UUID;

class DriverEndpoints {
    private static final Random RANDOM = new Random();

    static void register(StubServer server) {
        final State state = server.state;

        server.on("/app/versiondriver/version.api", (req, driver, ex) -> {
            JSONObject data = (JSONObject) state.version.clone();
            if (compare(req.getString("version"), state.version.getString("version_")) >= 0) {
                data.put("url_", "");
            }
            return StubServer.ok(data);
        });

        server.on("/app/driver/sendcode.api", (req, driver, ex) -> {
            String phone = req.getString("phoneNumber");
            if (phone == null || phone.length() != 11) {
                return StubServer.fail(303, "手机号有误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            state.codes.put(phone, code);
            System.out.println("[stub] SMS to " + phone + ": " + code);
            return StubServer.ok(null);
        });

        server.on("/stub/sms", (req, driver, ex) -> {
            String code = state.codes.get(req.getString("phone"));
            return code == null ? "" : code;
        });

        server.on("/app/driver/regist.api", (req, driver, ex) -> {
            String phone = req.getString("phoneNumber");
            if (!codeMatches(state, phone, req.getString("vcode"))) {
                return StubServer.fail(303, "验证码错误");
            }
            if (state.driverByPhone(phone) != null) {
                return StubServer.fail(303, "该手机号已注册");
            }
            JSONObject added = new JSONObject();
            added.put("id", 1001 + state.drivers.size());
            added.put("phoneNumber", phone);
            added.put("passWord", req.getString("passWord"));
            added.put("nickName", req.getString("nickName"));
            added.put("userName", req.getString("nickName"));
            added.put("uuid", UUID.randomUUID().toString());
            added.put("driverType", "1");
            added.put("cityCode", "022");
            added.put("status", "0");
            added.put("sex", "1");
            added.put("score", 5.0);
            added.put("isTest", 0);
            added.put("deviceIdentification", "");
            state.drivers.add(added);
            state.codes.remove(phone);
            return StubServer.ok(null);
        });

        server.on("/app/driver/login.api", (req, driver, ex) -> {
            JSONObject found = state.driverByPhone(req.getString("phoneNumber"));
            if (found == null) {
                return StubServer.fail(302, "该手机号未注册");
            }
            if (!found.getString("passWord").equals(req.getString("passWord"))) {
                return StubServer.fail(303, "密码错误");
            }
            String device = req.getString("deviceIdentification");
            String first = found.getString("deviceIdentification");
            if (first != null && !first.isEmpty() && !first.equals(device)) {
                return StubServer.fail(424, "该设备与初始登录设备不一致");
            }
            found.put("deviceIdentification", device);
            JSONObject userInfo = (JSONObject) found.clone();
            userInfo.remove("passWord");
            JSONObject data = new JSONObject();
            data.put("userInfo", userInfo);
            return StubServer.ok(data);
        });

        server.on("/app/driver/updatepwd.api", (req, driver, ex) -> {
            String phone = req.getString("phoneNumber");
            JSONObject found = state.driverByPhone(phone);
            if (found == null || !codeMatches(state, phone, req.getString("vcode"))) {
                return StubServer.fail(303, "验证码错误");
            }
            found.put("passWord", req.getString("passWord"));
            state.codes.remove(phone);
            return StubServer.ok(null);
        });
    }

    private static boolean codeMatches(State state, String phone, String code) {
        return code != null && code.equals(state.codes.get(phone));
    }

    /** Compares dotted versions part by part: negative when a is older than b. */
    static int compare(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i].replaceAll("\\D", "")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "")) : 0;
            if (p != q) {
                return p - q;
            }
        }
        return 0;
    }
}
