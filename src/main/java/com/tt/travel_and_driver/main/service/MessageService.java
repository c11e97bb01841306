/*
 * Declares a single Retrofit POST endpoint for the message list; the prebuilt RequestBody is sent
 * unchanged, and the Call sends nothing until it is enqueued or executed.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.main.bean.MessageListBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageService {

    /**
     * 消息列表
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28011/app/msg/msglist.api")
    Call<BaseResponseModel<MessageListBean>> getMessageList(@Body RequestBody body);
}
