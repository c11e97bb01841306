/*
 * The stand-in server's in-memory state, seeded from stubs/server/seed.json.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

class State {
    final JSONObject version;
    final JSONArray drivers;
    final JSONArray orders;
    final JSONArray trips;
    final JSONArray members;
    final JSONObject fare;
    final JSONArray messages;
    /** Files put by the app's OSS client, by bucket and key ("/bucket/key"). */
    final Map<String, byte[]> files = new HashMap<>();
    /** The last code sent to each phone: the phone's SMS inbox. */
    final Map<String, String> codes = new HashMap<>();

    State(JSONObject seed) {
        version = seed.getJSONObject("version");
        drivers = seed.getJSONArray("drivers");
        orders = seed.getJSONArray("orders");
        trips = seed.getJSONArray("trips");
        members = seed.getJSONArray("members");
        fare = seed.getJSONObject("fare");
        messages = seed.getJSONArray("messages");
        long now = System.currentTimeMillis();
        long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (int i = 0; i < messages.size(); i++) {
            messages.getJSONObject(i).put("pushTime", now + 60000L * messages.getJSONObject(i).getLongValue("pushInMinutes"));
        }
        for (int i = 0; i < orders.size(); i++) {
            JSONObject order = orders.getJSONObject(i);
            order.put("orderCalltime", now + 60000L * order.getLongValue("callInMinutes"));
            order.put("orderStarttime", now + 60000L * order.getLongValue("startInMinutes"));
            if (order.containsKey("finishInMinutes")) {
                order.put("finishTime", Math.max(midnight, now + 60000L * order.getLongValue("finishInMinutes")));
            }
        }
        for (int i = 0; i < trips.size(); i++) {
            JSONObject trip = trips.getJSONObject(i);
            trip.put("earliestTime", now + 60000L * trip.getLongValue("earliestInMinutes"));
            trip.put("latestTime", now + 60000L * trip.getLongValue("latestInMinutes"));
            if (trip.containsKey("finishInMinutes")) {
                trip.put("finishTime", Math.max(midnight, now + 60000L * trip.getLongValue("finishInMinutes")));
            }
            JSONArray pieces = new JSONArray();
            pieces.addAll(trip.getJSONArray("ftPieceOrderlists"));
            if (trip.containsKey("joining")) {
                pieces.addAll(trip.getJSONArray("joining"));
            }
            for (int j = 0; j < pieces.size(); j++) {
                JSONObject piece = pieces.getJSONObject(j);
                piece.put("tripId", trip.getLongValue("tripId"));
                piece.put("reservationTime", trip.getLongValue("earliestTime"));
                piece.put("estimatePickUpEarliestTime", trip.getLongValue("earliestTime"));
                piece.put("estimatePickUpLatestTime", trip.getLongValue("latestTime"));
                if (piece.getIntValue("specialMark") != 0) {
                    piece.put("flightArrtimePlanDate", trip.getLongValue("earliestTime") - 1800000L);
                }
            }
        }
    }

    JSONObject driverById(String id) {
        return find(drivers, "id", id);
    }

    JSONObject order(String id) {
        return find(orders, "id", id);
    }

    JSONObject trip(String id) {
        return find(trips, "tripId", id);
    }

    JSONObject driverByPhone(String phone) {
        return find(drivers, "phoneNumber", phone);
    }

    JSONObject driverByUuid(String uuid) {
        return uuid == null ? null : find(drivers, "uuid", uuid);
    }

    static JSONObject find(JSONArray items, String key, String value) {
        for (int i = 0; i < items.size(); i++) {
            if (value != null && value.equals(items.getJSONObject(i).getString(key))) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    /** Whether the time falls on the date (yyyy-MM-dd, this machine's time zone). */
    static boolean onDate(long millis, String date) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(millis)).equals(date);
    }
}
