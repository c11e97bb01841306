/*
 * The stand-in's endpoints for the driver's own records: the balance and withdrawals, the avatar
 * upload (multipart; the picture is then served at GET /stub/files/<name>), the driver's documents
 * and their review, and the messages of both tabs (acceptor 0: notices, 9: other).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Map;

class ProfileEndpoints {
    private static final String[] DRIVER_FIELDS = {"city", "driverType", "userName", "pinCode", "driverLicense",
            "cardFront", "cardBack", "driverLicenseFront", "driverLicenseBack", "drivingLicenseFront", "drivingLicenseBack",
            "drivingLicensePageBack", "carPhoto1", "carPhoto2", "carPhoto3", "carPhoto4", "peopleCar", "handheldCard",
            "netcarCertificate", "roadTransportPermit"};

    static void register(StubServer server) {
        final State state = server.state;

        server.on("/app/driver/getDriverFlowBalance.api", (req, d, ex) -> {
            JSONObject driver = state.driverById(req.getString("driverId"));
            return driver == null ? StubServer.fail(302, "司机不存在") : StubServer.ok(money(driver.getDoubleValue("balance")));
        });

        server.on("/app/orderlist/driverWithdraw.api", (req, d, ex) -> {
            JSONObject driver = state.driverById(req.getString("driverId"));
            if (driver == null) {
                return StubServer.fail(302, "司机不存在");
            }
            BigDecimal amount = new BigDecimal(req.getString("amount"));
            BigDecimal balance = new BigDecimal(driver.getString("balance"));
            if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
                return StubServer.fail(307, "提现金额有误");
            }
            driver.put("balance", balance.subtract(amount).doubleValue());
            return StubServer.ok(money(driver.getDoubleValue("balance")));
        });

        server.on("/app/driver/uploadimg.api", (req, d, ex) -> {
            JSONObject driver = state.driverByPhone(req.getString("phoneNumber"));
            JSONObject files = req.getJSONObject("files");
            if (driver == null || files == null || files.isEmpty()) {
                return StubServer.fail(303, "上传失败");
            }
            Map.Entry<String, Object> file = files.entrySet().iterator().next();
            String name = driver.getString("id") + "_" + System.currentTimeMillis() + ".jpg";
            state.files.put("/stub/files/" + name, (byte[]) file.getValue());
            String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/stub/files/" + name;
            driver.put("userPicture", url);
            JSONObject picture = new JSONObject();
            picture.put("userPicture", url);
            JSONArray data = new JSONArray();
            data.add(picture);
            return StubServer.ok(data);
        });

        server.on("/app/driver/getDriverReviewInfo.api", (req, d, ex) -> {
            JSONObject driver = state.driverById(req.getString("driverId"));
            if (driver == null) {
                return StubServer.fail(302, "司机不存在");
            }
            JSONObject documents = driver.getJSONObject("documents");
            JSONObject item = new JSONObject();
            item.put("driver", documents == null ? null : documents.getJSONObject("driver"));
            item.put("vehicle", documents == null ? null : documents.getJSONObject("vehicle"));
            return StubServer.ok(MainEndpoints.listOf(item));
        });

        server.on("/app/driver/perfectinfoNew.api", (req, d, ex) -> {
            JSONObject driver = state.driverById(req.getString("driverId"));
            if (driver == null) {
                return StubServer.fail(302, "司机不存在");
            }
            JSONObject documentsDriver = new JSONObject();
            for (String field : DRIVER_FIELDS) {
                documentsDriver.put(field, req.getString(field));
            }
            documentsDriver.put("licenseTime", date(req.getString("licenseTime")));
            JSONObject vehicle = new JSONObject();
            vehicle.put("ownerName", req.getString("owner"));
            vehicle.put("carType", req.getString("carType"));
            vehicle.put("carNo", req.getString("carNo"));
            vehicle.put("certifyDateA", date(req.getString("registrationDate")));
            vehicle.put("brand", req.getString("brand"));
            vehicle.put("vehicleColor", req.getString("vehicleColor"));
            JSONObject documents = new JSONObject();
            documents.put("driver", documentsDriver);
            documents.put("vehicle", vehicle);
            driver.put("documents", documents);
            driver.put("reviewStatus", "0");
            return StubServer.ok(null);
        });

        server.on("/app/msg/msglist.api", (req, d, ex) -> {
            JSONArray mine = new JSONArray();
            for (int i = 0; i < state.messages.size(); i++) {
                if (state.messages.getJSONObject(i).getString("acceptor").equals(req.getString("acceptor"))) {
                    mine.add(state.messages.getJSONObject(i));
                }
            }
            JSONObject data = new JSONObject();
            data.put("total", mine.size());
            data.put("list", MainEndpoints.page(mine, req));
            return StubServer.ok(data);
        });
    }

    private static String money(double amount) {
        return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** "yyyy-MM-dd" as epoch milliseconds; unset dates as the server's zero, 1970-01-01 00:00 +08:00. */
    private static long date(String text) throws Exception {
        return text == null || text.isEmpty() ? -28800000L : new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime();
    }
}
