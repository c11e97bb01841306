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
    /** The last code sent to each phone: the phone's SMS inbox. */
    final Map<String, String> codes = new HashMap<>();

    State(JSONObject seed) {
        version = seed.getJSONObject("version");
        drivers = seed.getJSONArray("drivers");
    }

    JSONObject driverByPhone(String phone) {
        return find("phoneNumber", phone);
    }

    JSONObject driverByUuid(String uuid) {
        return uuid == null ? null : find("uuid", uuid);
    }

    private JSONObject find(String key, String value) {
        for (int i = 0; i < drivers.size(); i++) {
            if (value != null && value.equals(drivers.getJSONObject(i).getString(key))) {
                return drivers.getJSONObject(i);
            }
        }
        return null;
    }
}
