/*
 * The stand-in's dispatch: every second, each open order a passenger called (its "dispatch" is the
 * MQTT message type) or open carpool trip of its state goes once to each driver on duty in its city, over the MQTT broker, on the topics the app subscribes
 * (/monitor/orderforce_<driverId>, /mqtt/acceptOrder_<driverId>), as {type, data}. A driver is
 * first offered orders a moment after going on duty, once the app has subscribed. GET
 * /stub/passenger/call?orderId= (or tripId=) plays the passenger calling again: the order or trip
 * is open once more and is offered anew (a booking order as newEnergyOrder, handlerType 4; a
 * real-time one as orderForce).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

class Dispatcher {
    private final State state;
    private final String broker;
    private MqttClient client;
    private Timer timer;

    Dispatcher(StubServer server, String broker) {
        this.state = server.state;
        this.broker = broker;
        server.on("/stub/passenger/call", (req, d, ex) -> {
            JSONObject item = req.containsKey("tripId") ? state.trip(req.getString("tripId")) : state.order(req.getString("orderId"));
            if (item == null) {
                return StubServer.fail(304, "no such order");
            }
            item.remove("driverId");
            item.remove("offeredTo");
            if (req.containsKey("tripId")) {
                item.put("tripStatus", 10);
            } else {
                item.put("orderStatus", "1");
                item.put("dispatch", "2".equals(item.getString("orderType")) ? "newEnergyOrder" : "orderForce");
            }
            return StubServer.ok(item);
        });
    }

    void start() {
        timer = new Timer("dispatch", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (state) {
                    try {
                        dispatch();
                    } catch (Exception e) {
                        System.out.println("[stub] dispatch: " + e);
                    }
                }
            }
        }, 1000, 1000);
    }

    void stop() {
        timer.cancel();
    }

    private void dispatch() throws MqttException {
        long now = System.currentTimeMillis();
        for (int i = 0; i < state.drivers.size(); i++) {
            JSONObject driver = state.drivers.getJSONObject(i);
            if (!driver.getBooleanValue("onDuty") || now - driver.getLongValue("dutySince") < 1500) {
                continue;
            }
            boolean carpool = "7".equals(driver.getString("driverType"));
            JSONArray items = carpool ? state.trips : state.orders;
            for (int j = 0; j < items.size(); j++) {
                JSONObject item = items.getJSONObject(j);
                boolean open = carpool ? item.getString("driverId") == null && item.getIntValue("tripStatus") == 10
                        : "1".equals(item.getString("orderStatus")) && item.containsKey("dispatch");
                if (!open || !driver.getString("cityCode").equals(item.getString("cityCode")) || offered(item, driver)) {
                    continue;
                }
                JSONObject data = new JSONObject();
                String type;
                String topic;
                if (carpool) {
                    type = "acceptOrder";
                    topic = "/mqtt/acceptOrder_" + driver.getString("id");
                    data.put("orderId", item.getString("tripId"));
                } else {
                    type = item.getString("dispatch");
                    topic = "/monitor/orderforce_" + driver.getString("id");
                    data.put("order_id", item.getString("id"));
                    data.put("order_type", item.getString("orderType"));
                    data.put("order_status", item.getString("orderStatus"));
                    data.put("driver_id", driver.getString("id"));
                    data.put("driver_type", driver.getString("driverType"));
                    data.put("vehicle_id", driver.getString("vehicleId"));
                    if ("newEnergyOrder".equals(type)) {
                        // a new booking order, to be announced and shown
                        data.put("handlerType", 4);
                    }
                }
                publish(topic, type, data);
                item.getJSONArray("offeredTo").add(driver.getString("id"));
            }
        }
    }

    private boolean offered(JSONObject item, JSONObject driver) {
        if (item.getJSONArray("offeredTo") == null) {
            item.put("offeredTo", new JSONArray());
        }
        return item.getJSONArray("offeredTo").contains(driver.getString("id"));
    }

    /** Sends {type, data} on the topic. */
    void publish(String topic, String type, Object data) throws MqttException {
        if (client == null || !client.isConnected()) {
            client = new MqttClient(broker, "stub-server-" + System.nanoTime(), new MemoryPersistence());
            client.connect();
        }
        JSONObject message = new JSONObject();
        message.put("type", type);
        message.put("data", data);
        System.out.println("[stub] MQTT " + topic + " " + message);
        client.publish(topic, new MqttMessage(JSON.toJSONString(message).getBytes(StandardCharsets.UTF_8)));
    }
}
