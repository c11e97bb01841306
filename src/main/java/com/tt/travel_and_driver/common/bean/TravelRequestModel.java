package com.tt.travel_and_driver.common.bean;

import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.LogUtils;
import com.tt.travel_and_driver.base.utils.RSAEncrypt;
import com.tt.travel_and_driver.common.net.bean.BaseJsonRequestModel;

import java.security.PublicKey;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求类
 */
public class TravelRequestModel extends BaseJsonRequestModel {

    public TravelRequestModel() {
    }


    /**
     * Sends toString() as plain JSON, without encryption.
     */
    public RequestBody getFinalRequetBodyNoEncrypt() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString());
    }

    /**
     * The body is toString() encrypted with the embedded RSA public key (setting
     * travel.rsaPublicKey replaces it); if encryption throws,
     * keyStr stays empty and an empty body is sent.
     */
    public RequestBody getFinalRequestBody() {

        // Only the parameters' names are logged and written out through MyApplication: their
        // values (passwords among them) leave the app encrypted alone.
        LogUtils.e("连接参数信息:"+ keySet());
        MyApplication.getInstance().writeCheckNewOrderAvailableData("连接参数信息:"+ keySet());
        String keyStr = "";
        try {
            PublicKey publicKey = RSAEncrypt.getPublicKey(System.getProperty("travel.rsaPublicKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDArPDJm7Ey+VGOHdj5X6AH8KGlhmZ7/MTVY3cGY87wJTcS+kAun/Cn1Kk9JnCR946c7b5kReWb9un0I/zFrRgFC369n35I+DbV7lcECs05DseSQo4QmsEzNZrDpQLhFmyHO8JbpYypP1T9XrRGMs3eBCHVBi9ZB//oNG6p9gxpjwIDAQAB"));
            keyStr = RSAEncrypt.encrypt(this.toString(), publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), keyStr);
    }
}
