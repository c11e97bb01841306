/*
 * The stand-in's shuttle (carpool) endpoints: the trip and its passengers' orders move as the
 * driver acts (depart, arrive at a passenger, check the ticket, passenger late, drop off, end), the
 * driver's trip that can take a face-to-face passenger (not yet departed, seats left, its first
 * and last sites within 3 km of the passenger's start and end),
 * and the Amap distance web API (v3/distance), computed along the great circle at 30 km/h.
 * What passengers do: GET /stub/passenger/join?tripId= (the next passenger the seed has waiting
 * joins, pushed on /mqtt/tripNewMember_<tripId>) and GET /stub/passenger/cancelTrip?tripId=&pieceId=
 * (pushed on /mqtt/tripStatus_<tripId>).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class CarpoolEndpoints {
    /** Metres a second: 30 km/h in town. */
    private static final double SPEED = 30 / 3.6;

    static void register(StubServer server) {
        final State state = server.state;

        server.on("/app/shuttle/tripdetail.api", (req, d, ex) -> detail(state, req));

        server.on("/app/shuttle/driverdeparture.api", (req, d, ex) -> {
            JSONObject trip = state.trip(req.getString("tripId"));
            if (trip == null || !req.getString("driverId").equals(trip.getString("driverId")) || trip.getIntValue("tripStatus") != 10) {
                return StubServer.fail(306, "行程状态有误");
            }
            trip.put("tripStatus", 20);
            JSONObject data = new JSONObject();
            data.put("tripId", trip.getLongValue("tripId"));
            data.put("tripStatus", 20);
            return StubServer.ok(data);
        });

        StubServer.Endpoint route = (req, d, ex) -> {
            JSONObject trip = state.trip(req.getString("tripId"));
            return trip == null || trip.getIntValue("tripStatus") != 20 ? StubServer.fail(306, "行程未发车") : StubServer.ok(null);
        };
        server.on("/app/shuttle/pickUpPassengerRoute.api", route);
        server.on("/app/shuttle/getOffPassengerRoute.api", route);

        server.on("/app/shuttle/driverarrivememberstart.api", (req, d, ex) -> piece(state, req, 20, 25));
        server.on("/app/shuttle/checkticket.api", (req, d, ex) -> piece(state, req, 25, 30));
        server.on("/app/shuttle/memberislate.api", (req, d, ex) -> piece(state, req, 25, 80));
        server.on("/app/shuttle/membergetoff.api", (req, d, ex) -> piece(state, req, 30, 40));

        server.on("/app/shuttle/endDistance.api", (req, d, ex) -> {
            JSONObject trip = state.trip(req.getString("tripId"));
            if (trip == null || trip.getIntValue("tripStatus") != 20) {
                return StubServer.fail(306, "行程状态有误");
            }
            JSONArray pieces = trip.getJSONArray("ftPieceOrderlists");
            for (int i = 0; i < pieces.size(); i++) {
                int status = pieces.getJSONObject(i).getIntValue("orderStatus");
                if (status == 20 || status == 25 || status == 30) {
                    return StubServer.fail(306, "还有乘客未下车");
                }
            }
            trip.put("tripStatus", req.getIntValue("tripStatus"));
            trip.put("finishTime", System.currentTimeMillis());
            return StubServer.ok(null);
        });

        // No key is checked and the type parameter is ignored, so every answer is the great-circle
        // distance; the public web API needs a key and measures driving distance unless type asks
        // for a straight line.
        server.on("/v3/distance", (req, d, ex) -> {
            String[] destination = req.getString("destination").split(",");
            JSONArray results = new JSONArray();
            String[] origins = req.getString("origins").split("\\|");
            for (int i = 0; i < origins.length; i++) {
                String[] origin = origins[i].split(",");
                double metres = metres(Double.parseDouble(origin[1]), Double.parseDouble(origin[0]),
                        Double.parseDouble(destination[1]), Double.parseDouble(destination[0]));
                JSONObject result = new JSONObject();
                result.put("origin_id", String.valueOf(i + 1));
                result.put("dest_id", "1");
                result.put("distance", String.valueOf(Math.round(metres)));
                result.put("duration", String.valueOf(Math.round(metres / SPEED)));
                results.add(result);
            }
            JSONObject answer = new JSONObject();
            answer.put("status", "1");
            answer.put("info", "OK");
            answer.put("count", String.valueOf(results.size()));
            answer.put("results", results);
            return answer;
        });

        server.on("/app/shuttle/getavailabletrip4Face.api", (req, d, ex) -> {
            int members = Math.max(1, req.getIntValue("memberNum"));
            for (int i = 0; i < state.trips.size(); i++) {
                JSONObject trip = state.trips.getJSONObject(i);
                JSONArray sites = trip.getJSONArray("siteIdList");
                JSONArray pieces = trip.getJSONArray("ftPieceOrderlists");
                int taken = 0;
                for (int j = 0; j < pieces.size(); j++) {
                    taken += pieces.getJSONObject(j).getIntValue("orderStatus") < 40 ? pieces.getJSONObject(j).getIntValue("memberNum") : 0;
                }
                int left = trip.getIntValue("seats") - taken;
                if (!req.getString("driverId").equals(trip.getString("driverId")) || trip.getIntValue("tripStatus") != 10
                        || left < members || req.getIntValue("isChartered") == 1 && taken > 0
                        || !near(sites.getJSONObject(0), req.getDoubleValue("memberStartPointLat"), req.getDoubleValue("memberStartPointLon"))
                        || !near(sites.getJSONObject(sites.size() - 1), req.getDoubleValue("memberEndPointLat"), req.getDoubleValue("memberEndPointLon"))) {
                    continue;
                }
                JSONObject data = new JSONObject();
                data.put("tripId", trip.getLongValue("tripId"));
                data.put("lineId", "L" + trip.getString("tripId"));
                data.put("vehicleId", trip.getString("vehicleId"));
                data.put("orderAmount", req.getIntValue("isChartered") == 1 ? 240.0 : 60.0 * members);
                data.put("earliestTime", trip.getLongValue("earliestTime"));
                data.put("latestTime", trip.getLongValue("latestTime"));
                data.put("startSiteName", sites.getJSONObject(0).getString("siteName"));
                data.put("endSiteName", sites.getJSONObject(sites.size() - 1).getString("siteName"));
                data.put("surplusSeats", left);
                return StubServer.ok(data);
            }
            return StubServer.fail(308, "暂无可用行程");
        });

        server.on("/stub/passenger/join", (req, d, ex) -> {
            JSONObject trip = state.trip(req.getString("tripId"));
            JSONArray joining = trip == null ? null : trip.getJSONArray("joining");
            if (joining == null || joining.isEmpty()) {
                return StubServer.fail(304, "no passenger waiting");
            }
            trip.getJSONArray("ftPieceOrderlists").add(joining.remove(0));
            JSONObject data = new JSONObject();
            data.put("tirpId", trip.getString("tripId"));
            server.dispatcher.publish("/mqtt/tripNewMember_" + trip.getString("tripId"), "tripNewMember", data);
            return StubServer.ok(trip);
        });

        server.on("/stub/passenger/cancelTrip", (req, d, ex) -> {
            JSONObject trip = state.trip(req.getString("tripId"));
            JSONObject piece = trip == null ? null : State.find(trip.getJSONArray("ftPieceOrderlists"), "pieceId", req.getString("pieceId"));
            if (piece == null) {
                return StubServer.fail(304, "no such passenger");
            }
            piece.put("orderStatus", 50);
            JSONObject data = new JSONObject();
            data.put("tirpId", trip.getString("tripId"));
            data.put("tripStatus", trip.getString("tripStatus"));
            data.put("hasMemberCancel", "1");
            server.dispatcher.publish("/mqtt/tripStatus_" + trip.getString("tripId"), "tripStatus", data);
            return StubServer.ok(trip);
        });
    }

    private static JSONObject detail(State state, JSONObject req) {
        JSONObject trip = state.trip(req.getString("tripId"));
        return trip == null ? StubServer.fail(304, "行程不存在") : StubServer.ok(trip);
    }

    /** One passenger's order goes from one state to the next; the answer is the trip. */
    private static JSONObject piece(State state, JSONObject req, int from, int to) {
        JSONObject trip = state.trip(req.getString("tripId"));
        JSONObject piece = trip == null ? null : State.find(trip.getJSONArray("ftPieceOrderlists"), "pieceId", req.getString("pieceId"));
        if (piece == null || trip.getIntValue("tripStatus") != 20 || piece.getIntValue("orderStatus") != from) {
            return StubServer.fail(306, "乘客状态有误");
        }
        piece.put("orderStatus", to);
        return StubServer.ok(trip);
    }

    /** Within 3 km of the site, when the site has a position. */
    private static boolean near(JSONObject site, double lat, double lon) {
        return site.containsKey("lat") && metres(site.getDoubleValue("lat"), site.getDoubleValue("lon"), lat, lon) <= 3000;
    }

    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371009 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
