package com.tt.travel_and_driver.base.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * fastjson conversions; a malformed text throws com.alibaba.fastjson.JSONException.
 */
public class JSONUtil {

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> jsonToListObject(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    /**
     * The value of one top-level key as text (objects and arrays as JSON), or null.
     */
    public static String getOneOfJsonValue(String json, String key) {
        JSONObject object = JSON.parseObject(json);
        return object == null ? null : object.getString(key);
    }

    public static String objectToJSON(Object object) {
        return JSON.toJSONString(object);
    }
}
