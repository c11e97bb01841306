/*
 * Reads a response body as text, logs it, and turns it into the declared Retrofit type. A String
 * type gets the text itself, and any other type is parsed by fastjson. An empty body gives null.
 */
package com.tt.travel_and_driver.common.net.convertor;

import com.alibaba.fastjson.JSON;
import com.tt.travel_and_driver.base.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class AmapJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * The service method's declared return type, supplied by the factory.
     */
    private Type type;

    AmapJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String temp = null;
        T t = null;
        // Reads the whole body in one call; string() consumes it, so it is read only once.
        String response = value.string();
        temp = response;
        try {
            if (response != null && !"".equals(response)) {
                // Compares by identity, so only the exact String class skips JSON parsing; a Map
                // type, for example, goes to fastjson.
                if (type != String.class) {
                    t = (T) JSON.parseObject(response, type);
                } else {
                    t = (T) response;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (temp != null && !"".equals(temp)) {
                if (type != String.class) {
                    t = (T) JSON.parseObject(temp, type);
                } else {
                    t = (T) temp;
                }
            }
        }
        LogUtils.e("请求结果:"+response);
        return t;
    }
}
