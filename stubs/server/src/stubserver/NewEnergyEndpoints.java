/*
 * The stand-in's new-energy trip endpoints: the order's states as the driver acts (departed,
 * arrived, passenger on board, bill, payment requested), the passenger, the track the app uploaded,
 * and the pay detail. Payment is a billing service: an order stays unpaid until a test's own call
 * to GET /stub/passenger/pay?orderId= pays it; GET /stub/passenger/cancel?orderId= plays the
 * passenger cancelling. Both are pushed on /monitor/order_<orderId>.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Map;

class NewEnergyEndpoints {

    static void register(StubServer server) {
        final State state = server.state;

        server.on("/app/orderlist/driverdeparture.api", (req, d, ex) -> move(state, req, "2", "2.2"));
        server.on("/app/orderlist/driverarrival.api", (req, d, ex) -> move(state, req, "2.2", "2.5"));
        server.on("/app/orderlist/bindmember.api", (req, d, ex) -> {
            JSONObject order = state.order(req.getString("orderId"));
            if (order != null && "2".equals(order.getString("orderStatus")) && "3".equals(order.getString("orderType"))) {
                order.put("orderStatus", "2.5");
            }
            return move(state, req, "2.5", "3");
        });

        server.on("/app/orderlist/getmember.api", (req, d, ex) -> {
            JSONObject member = State.find(state.members, "id", req.getString("memberId"));
            return member == null ? StubServer.fail(304, "乘客不存在") : StubServer.ok(member);
        });

        server.on("/app/orderlist/ordertrack.api", (req, d, ex) -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, byte[]> file : state.files.entrySet()) {
                if (file.getKey().endsWith("/" + req.getString("orderId") + ".txt")) {
                    for (String line : new String(file.getValue(), StandardCharsets.UTF_8).split("\n")) {
                        if (!line.trim().isEmpty()) {
                            list.add(JSON.parseObject(line));
                        }
                    }
                }
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return StubServer.ok(data);
        });

        server.on("/app/orderlist/payorder.api", (req, d, ex) -> {
            JSONObject order = state.order(req.getString("orderId"));
            if (order == null || !"3".equals(order.getString("orderStatus"))) {
                return StubServer.fail(306, "订单状态有误");
            }
            double km = req.getDoubleValue("distance");
            double amount = round(state.fare.getDoubleValue("base") + state.fare.getDoubleValue("perKm") * km);
            order.put("orderStatus", "3.5");
            order.put("distance", km);
            order.put("orderAmount", amount);
            JSONObject data = new JSONObject();
            data.put("sumPay", amount);
            return StubServer.ok(data);
        });

        server.on("/app/orderlist/payment.api", (req, d, ex) -> {
            JSONObject order = state.order(req.getString("orderId"));
            if (order == null || !"3.5".equals(order.getString("orderStatus"))) {
                return StubServer.fail(306, "订单状态有误");
            }
            order.put("orderStatus", "4");
            order.put("passengerTip", req.getDoubleValue("passengerTip"));
            JSONObject data = new JSONObject();
            data.put("orderId", order.getString("id"));
            return StubServer.ok(data);
        });

        server.on("/app/order/paydetail.api", (req, d, ex) -> {
            JSONObject order = state.order(req.getString("orderId"));
            if (order == null) {
                return StubServer.fail(304, "订单不存在");
            }
            double tip = order.getDoubleValue("passengerTip");
            JSONObject data = new JSONObject();
            data.put("orderAmount", round(order.getDoubleValue("orderAmount") + tip));
            data.put("distance", order.getDoubleValue("distance"));
            data.put("distanceFee", round(order.getDoubleValue("orderAmount") - state.fare.getDoubleValue("base")));
            data.put("lowFee", state.fare.getDoubleValue("base"));
            data.put("passengerTip", tip);
            data.put("realFee", round(order.getDoubleValue("orderAmount") + tip));
            data.put("payType", "5".equals(order.getString("orderStatus")) ? 1 : 0);
            return StubServer.ok(data);
        });

        server.on("/stub/passenger/pay", (req, d, ex) -> {
            JSONObject order = state.order(req.getString("orderId"));
            if (order == null || !"4".equals(order.getString("orderStatus"))) {
                return StubServer.fail(306, "订单状态有误");
            }
            order.put("orderStatus", "5");
            order.put("finishTime", System.currentTimeMillis());
            JSONObject data = new JSONObject();
            data.put("paySuccess", order.getString("id"));
            server.dispatcher.publish("/monitor/order_" + order.getString("id"), "paySuccess", data);
            return StubServer.ok(order);
        });

        server.on("/stub/passenger/cancel", (req, d, ex) -> {
            JSONObject order = state.order(req.getString("orderId"));
            if (order == null) {
                return StubServer.fail(304, "订单不存在");
            }
            order.put("orderStatus", "8");
            JSONObject data = new JSONObject();
            data.put("orderId", order.getString("id"));
            server.dispatcher.publish("/monitor/order_" + order.getString("id"), "passengerCancel", data);
            return StubServer.ok(order);
        });
    }

    /** The order goes from one state to the next, as the driver's action says. */
    private static JSONObject move(State state, JSONObject req, String from, String to) {
        JSONObject order = state.order(req.getString("orderId"));
        if (order == null) {
            return StubServer.fail(304, "订单不存在");
        }
        if (!from.equals(order.getString("orderStatus")) || !to.equals(req.getString("orderStatus"))) {
            return StubServer.fail(306, "订单状态有误");
        }
        order.put("orderStatus", to);
        return StubServer.ok(order);
    }

    static double round(double amount) {
        return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
