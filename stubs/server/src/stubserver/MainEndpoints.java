/*
 * The stand-in's home-screen endpoints: review status, going on and off duty, the day's figures,
 * the driver's orders, booking orders and carpool trips, and taking an order or a trip.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

class MainEndpoints {
    /** Order states of an order that is done with its trip. */
    static final List<String> FINISHED = Arrays.asList("4", "5", "6");

    static void register(StubServer server) {
        final State state = server.state;

        server.on("/app/driver/getDriverReviewStatus.api", (req, d, ex) -> {
            JSONObject driver = state.driverById(req.getString("driverId"));
            if (driver == null) {
                return StubServer.fail(302, "司机不存在");
            }
            JSONObject item = new JSONObject();
            item.put("reviewStatus", driver.getString("reviewStatus"));
            item.put("vehicleId", driver.getString("vehicleId"));
            return StubServer.ok(listOf(item));
        });

        server.on("/app/orderlist/bindvehicle.api", (req, d, ex) -> {
            JSONObject driver = state.driverById(req.getString("driverId"));
            if (driver == null || !"1".equals(driver.getString("reviewStatus"))
                    || !driver.getString("vehicleId").equals(req.getString("vehicleId"))) {
                return StubServer.fail(303, "车辆绑定失败");
            }
            if (!driver.getBooleanValue("onDuty")) {
                driver.put("onDuty", true);
                driver.put("dutySince", System.currentTimeMillis());
            }
            JSONObject data = new JSONObject();
            data.put("vehicleId", driver.getString("vehicleId"));
            return StubServer.ok(data);
        });

        server.on("/app/orderlist/workout.api", (req, d, ex) -> {
            JSONObject driver = state.driverById(req.getString("driverId"));
            if (driver == null) {
                return StubServer.fail(302, "司机不存在");
            }
            if (driver.getBooleanValue("onDuty")) {
                driver.put("onlineMillis", driver.getLongValue("onlineMillis") + System.currentTimeMillis() - driver.getLongValue("dutySince"));
                driver.put("onDuty", false);
            }
            JSONObject data = new JSONObject();
            data.put("driverStatus", req.getString("driverStatus"));
            return StubServer.ok(data);
        });

        server.on("/app/orderlist/getDriverDayFlowBalance.api", (req, d, ex) -> {
            String driverId = req.getString("driverId");
            JSONObject driver = state.driverById(driverId);
            if (driver == null) {
                return StubServer.fail(302, "司机不存在");
            }
            JSONObject day = dayTotals(state.orders, driverId, req.getString("date"),
                    order -> FINISHED.contains(order.getString("orderStatus")));
            day.put("dateStr", req.getString("date"));
            day.put("totalAmount", day.get("amount"));
            day.put("totalOrderNumber", day.get("orderNumber"));
            day.put("onlineTime", onlineHours(driver));
            JSONObject data = listOf(day);
            data.put("totalCount", 1);
            return StubServer.ok(data);
        });

        server.on("/app/siteCarpool/getDriverDayFlowBalance.api", (req, d, ex) -> {
            String driverId = req.getString("driverId");
            JSONObject driver = state.driverById(driverId);
            if (driver == null) {
                return StubServer.fail(302, "司机不存在");
            }
            JSONObject day = dayTotals(state.trips, driverId, req.getString("date"),
                    trip -> trip.getIntValue("tripStatus") == 40);
            day.put("onlineTime", onlineHours(driver));
            JSONArray data = new JSONArray();
            data.add(day);
            return StubServer.ok(data);
        });

        server.on("/app/driver/worktimeCheck.api", (req, d, ex) -> StubServer.ok(null));

        server.on("/app/orderlist/queryorderlist.api", (req, d, ex) -> {
            List<String> statuses = Arrays.asList(req.getString("orderStatus").split(","));
            JSONArray mine = new JSONArray();
            for (int i = 0; i < state.orders.size(); i++) {
                JSONObject order = state.orders.getJSONObject(i);
                if (req.getString("driverId").equals(order.getString("driverId")) && statuses.contains(order.getString("orderStatus"))) {
                    mine.add(order);
                }
            }
            JSONObject data = new JSONObject();
            data.put("total", mine.size());
            data.put("list", page(mine, req));
            return StubServer.ok(data);
        });

        server.on("/app/orderlist/orderlist_reserve.api", (req, d, ex) -> {
            JSONObject driver = state.driverById(req.getString("driverId"));
            JSONArray open = new JSONArray();
            for (int i = 0; driver != null && i < state.orders.size(); i++) {
                JSONObject order = state.orders.getJSONObject(i);
                if ("2".equals(order.getString("orderType")) && "1".equals(order.getString("orderStatus"))
                        && driver.getString("cityCode").equals(order.getString("cityCode"))) {
                    open.add(order);
                }
            }
            JSONObject data = new JSONObject();
            data.put("list", open);
            return StubServer.ok(data);
        });

        server.on("/app/orderlist/orderdetail.api", (req, d, ex) -> {
            JSONObject order = state.order(req.getString("orderId"));
            return order == null ? StubServer.fail(304, "订单不存在") : StubServer.ok(order);
        });

        StubServer.Endpoint bind = (req, d, ex) -> {
            JSONObject order = state.order(req.getString("orderId"));
            if (order == null) {
                return StubServer.fail(304, "订单不存在");
            }
            if (!"1".equals(order.getString("orderStatus"))) {
                return StubServer.fail(305, "订单已被抢");
            }
            order.put("driverId", req.getString("driverId"));
            order.put("vehicleId", req.getString("vehicleId"));
            order.put("orderStatus", req.getString("orderStatus"));
            return StubServer.ok(order);
        };
        server.on("/app/orderlist/bindorder.api", bind);
        server.on("/app/orderlist/bindbookorder.api", bind);

        server.on("/app/shuttle/drivergettriplist.api", (req, d, ex) -> {
            JSONArray statuses = req.getJSONArray("tripStatusList");
            JSONArray records = new JSONArray();
            for (int i = 0; i < state.trips.size(); i++) {
                JSONObject trip = state.trips.getJSONObject(i);
                if (req.getString("driverId").equals(trip.getString("driverId"))
                        && (statuses == null || statuses.contains(trip.getString("tripStatus")))) {
                    records.add(trip);
                }
            }
            JSONObject data = new JSONObject();
            data.put("records", page(records, req));
            data.put("total", records.size());
            return StubServer.ok(data);
        });

        server.on("/app/shuttle/driverAcceptOrder.api", (req, d, ex) -> {
            JSONObject trip = state.trip(req.getString("tripOrderId"));
            if (trip == null) {
                return StubServer.fail(304, "行程不存在");
            }
            String driverId = req.getString("driverId");
            if (trip.getString("driverId") != null && !trip.getString("driverId").equals(driverId)) {
                return StubServer.fail(305, "行程已被接");
            }
            trip.put("driverId", driverId);
            trip.put("vehicleId", req.getString("vehicleId"));
            trip.put("tripStatus", req.getIntValue("orderStatus"));
            JSONObject data = new JSONObject();
            data.put("tripId", trip.getLongValue("tripId"));
            data.put("orderStatus", req.getString("orderStatus"));
            return StubServer.ok(data);
        });
    }

    /** The amount and number of the driver's finished records whose finish time falls on the date. */
    static JSONObject dayTotals(JSONArray records, String driverId, String date, Predicate<JSONObject> finished) {
        double amount = 0;
        int count = 0;
        for (int i = 0; i < records.size(); i++) {
            JSONObject record = records.getJSONObject(i);
            if (driverId.equals(record.getString("driverId")) && finished.test(record)
                    && State.onDate(record.getLongValue("finishTime"), date)) {
                amount += record.getDoubleValue("orderAmount");
                count++;
            }
        }
        JSONObject day = new JSONObject();
        day.put("amount", amount);
        day.put("orderNumber", count);
        return day;
    }

    /** The page the request asks for (page from 1, pageSize), or all when it names no page. */
    static JSONArray page(JSONArray all, JSONObject req) {
        if (!req.containsKey("page")) {
            return all;
        }
        int page = Math.max(1, req.getIntValue("page"));
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 20;
        return new JSONArray(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    static JSONObject listOf(JSONObject item) {
        JSONArray list = new JSONArray();
        list.add(item);
        JSONObject data = new JSONObject();
        data.put("list", list);
        return data;
    }

    /** Hours on duty: the ended shifts and the one going on. */
    static double onlineHours(JSONObject driver) {
        long millis = driver.getLongValue("onlineMillis");
        if (driver.getBooleanValue("onDuty")) {
            millis += System.currentTimeMillis() - driver.getLongValue("dutySince");
        }
        return millis / 3600000.0;
    }
}
