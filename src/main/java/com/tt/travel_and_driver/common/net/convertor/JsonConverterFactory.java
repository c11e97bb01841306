/*
 * Gives Retrofit one converter for answers, built with the declared return type, and one for
 * request bodies.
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
 * The app's converters: answers through JsonResponseBodyConverter, request bodies as they are.
 */
public class JsonConverterFactory extends Converter.Factory {
    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Used for every return type, so whatever type a service declares is parsed by
        // JsonResponseBodyConverter.
        return new JsonResponseBodyConverter(type);
    }

    @Override
    public Converter<File, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Chosen whatever the declared body type is, so body parameters must be File objects.
        return new FileRequestBodyConverter();
    }
}
