package com.tt.travel_and_driver.login.service;

import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.login.bean.LoginBean;
import com.tt.travel_and_driver.login.bean.VersionBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ================================================
 * 描    述：登录模块请求接口
 * ================================================
 */
public interface LoginService {

    // 发送验证码
    @POST("https://api.travel.example:28041/app/driver/sendcode.api")
    Call<String> sendCode(@Body RequestBody body);

    // 获取版本信息
    @POST("https://api.travel.example:28041/app/versiondriver/version.api")
    Call<BaseResponseModel<VersionBean>> checkVersion(@Body RequestBody body);

    // 注册
    @POST("https://api.travel.example:28041/app/driver/regist.api")
    Call<String> regist(@Body RequestBody body);

    // 登录
    @POST("https://api.travel.example:28041/app/driver/login.api")
    Call<BaseResponseModel<LoginBean>> login(@Body RequestBody body);

    // 忘记密码
    @POST("https://api.travel.example:28041/app/driver/updatepwd.api")
    Call<String> updatePassword(@Body RequestBody body);

    // 上传token
    @POST("https://api.travel.example:28011/app/device/updatetoken.api")
    Call<String> uploadToken(@Body RequestBody body);

}
