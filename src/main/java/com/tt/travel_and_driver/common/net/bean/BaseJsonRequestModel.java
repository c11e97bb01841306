/*
 * A JSONObject subclass whose add methods return this, so request bodies can be built as
 * model.add(a, x).add(b, y).
 */
package com.tt.travel_and_driver.common.net.bean;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * Beans with chained codes.
 */
public abstract class BaseJsonRequestModel extends JSONObject {

    //region 链式编程所需要的方法
    public BaseJsonRequestModel add(String key, Object value) {
        try {
            // An empty key is ignored. A null value removes any earlier entry under that key
            // instead of storing null, so add("k", "v").add("k", null) leaves no "k".
            if ("".equals(key)) {
                return this;
            }
            if (value == null) {
                remove(key);
                return this;
            }
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Follows the same rules as the Object overload; Java picks this overload for String
     * arguments, including a bare null.
     */
    public BaseJsonRequestModel add(String key, String value) {
        try {
            if ("".equals(key)) {
                return this;
            }
            if (value == null) {
                remove(key);
                return this;
            }
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    //endregion

}
