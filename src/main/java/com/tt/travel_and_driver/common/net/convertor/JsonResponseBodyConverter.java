/*
 * Converts a response body that arrives RSA-encrypted. The text is decrypted with a private key,
 * then returned as it is for a String type or parsed by fastjson into the declared type. The
 * result is logged, and an empty decrypted body gives null.
 */
package com.tt.travel_and_driver.common.net.convertor;

import com.alibaba.fastjson.JSON;
import com.tt.travel_and_driver.base.utils.LogUtils;
import com.tt.travel_and_driver.base.utils.RSAEncrypt;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 专门处理返回参数文件（json格式，配置相关处理）
 *
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * The declared return type that the result is cast to.
     */
    private Type type;

    JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        T t = null;
        String response = value.string();
        try {
            // 先用RSA私钥解密返回数据
            response = RSAEncrypt.decrypt(response,
                    RSAEncrypt.getPrivateKey("YOUR_RSA_PRIVATE_KEY")
            );
            // Null or empty text leaves t null.
            if (response != null && !"".equals(response)) {
                if (type != String.class) {
                    t = (T) JSON.parseObject(response, type);
                } else {
                    t = (T) response;
                }
            }
        } catch (Exception e) {
            // If decryption throws, response still holds the undecrypted text, so this branch
            // parses or returns that text instead.
            e.printStackTrace();
            if (response != null && !"".equals(response)) {
                if (type != String.class) {
                    t = (T) JSON.parseObject(response, type);
                } else {
                    t = (T) response;
                }
            }
        }
        LogUtils.e("请求结果:"+response);
        return t;
    }
}
