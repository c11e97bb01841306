/*
 * Uses the shared OkHttp client from HttpManager and a main-looper Handler. Both outcomes of
 * callNet therefore reach the callback on the main thread, where it may touch views.
 */
package com.tt.travel_and_driver.common.net.manager;

import android.os.Handler;
import android.os.Looper;

import com.tt.travel_and_driver.common.net.callback.MyOkCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain requests outside the app's services (web APIs), answered on the main thread: the body of
 * a 200 answer, or the HTTP code (-1 when the request failed).
 */
public class NetClientManager {
    private static NetClientManager netClient;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * One instance, made on first use and synchronized against two threads calling first.
     */
    public static synchronized NetClientManager getNetClient() {
        if (netClient == null) {
            netClient = new NetClientManager();
        }
        return netClient;
    }

    public void callNet(Request request, final MyOkCallback callback) {
        HttpManager.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(callback, -1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only exactly 200 counts as success; a 201 or 204 reaches onFailure with that
                // code.
                if (response.code() != 200) {
                    failure(callback, response.code());
                    return;
                }
                // The body is read here, on OkHttp's thread, because reading it does network I/O.
                // Only the finished text is posted.
                final String body = response.body().string();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(body);
                    }
                });
            }
        });
    }

    /**
     * Shared by both failure paths, so onFailure also runs on the main thread.
     */
    private void failure(final MyOkCallback callback, final int code) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code);
            }
        });
    }
}
