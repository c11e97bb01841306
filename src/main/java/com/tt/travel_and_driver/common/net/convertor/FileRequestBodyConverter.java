/*
 * Turns a File into a request body typed application/octet-stream. OkHttp reads the file when the
 * request is written, so the file must still exist then.
 */
package com.tt.travel_and_driver.common.net.convertor;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Sends a file as the request body.
 */
public class FileRequestBodyConverter implements Converter<File, RequestBody> {
    @Override
    public RequestBody convert(File file) throws IOException {
        return RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }
}
