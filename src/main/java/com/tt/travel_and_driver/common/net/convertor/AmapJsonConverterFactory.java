/*
 * Retrofit converter factory that sends every response type through AmapJsonResponseBodyConverter
 * and every request body through FileRequestBodyConverter, whatever the declared type or
 * annotations.
 */
package com.tt.travel_and_driver.common.net.convertor;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 网络数据转换工厂，创建自己想要的Converter文件，配置请求文件的RequestBody
 */

public class AmapJsonConverterFactory extends Converter.Factory {
    public static AmapJsonConverterFactory create() {
        return new AmapJsonConverterFactory();
    }

    // 响应结果(返回数据)转换处理类
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Passes on the declared type so the converter can choose between returning the raw string
        // and parsing with fastjson.
        return new AmapJsonResponseBodyConverter(type);
    }
    // 请求数据转换处理类
    @Override
    public Converter<File, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returned for every request body parameter type, not only File.
        return new FileRequestBodyConverter();
    }
}
