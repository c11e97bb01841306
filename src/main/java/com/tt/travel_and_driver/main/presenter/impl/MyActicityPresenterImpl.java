/*
 * Backs the driver profile screen with four network requests and one object-storage upload. The
 * photo upload, available-income, order-acceptance and review-status requests each store their
 * unit in a field so cancelBiz can cancel them together. Successful responses update the view,
 * SPUtils keys and, for accepted orders, voice playback and an MQTT subscription. The
 * review-status result selects one of five DriverReviewStatus branches. Only the VERIFY_SUCCESS
 * branch enables order taking and saves the vehicle id. updateDevData bypasses the net units and
 * sends the content straight to the given OSS client, relaying its completion to the caller's
 * callback.
 */
package com.tt.travel_and_driver.main.presenter.impl;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.JSONUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.constant.DriverReviewStatus;
import com.tt.travel_and_driver.common.mqtt.MqttManager;
import com.tt.travel_and_driver.common.net.callback.UploadDataCallback;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.listener.NetStringListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.common.net.unit.StringNetUnit;
import com.tt.travel_and_driver.main.bean.DriverAcceptOrderBean;
import com.tt.travel_and_driver.main.bean.DriverReviewStatusBean;
import com.tt.travel_and_driver.main.bean.UpLoadImgBean;
import com.tt.travel_and_driver.main.manager.MainCallManager;
import com.tt.travel_and_driver.main.manager.MyCallManager;
import com.tt.travel_and_driver.main.presenter.MyActicityPresenter;
import com.tt.travel_and_driver.main.view.MyActicityView;

import java.util.List;

public class MyActicityPresenterImpl extends MyActicityPresenter<MyActicityView> {
    /**
     * The two string units have package access, unlike the private bean units, but all four are
     * cancelled together in cancelBiz.
     */
    StringNetUnit mUploadNetUnit;
    StringNetUnit getAvailableIncomeNetUnit;
    private BeanNetUnit driverAcceptOrderNetUnit;
    private BeanNetUnit getDriverReviewStatusNetUnit;


    @Override
    public void cancelBiz() {
        // Units whose methods never ran are passed as null.
        cancelRequest(mUploadNetUnit,getAvailableIncomeNetUnit,driverAcceptOrderNetUnit,getDriverReviewStatusNetUnit);
    }

    @Override
    public void uploadPhoto(String photoFilePath, String userId) {
        // MyCallManager.uploadPhotoCall takes userId first, the reverse of this method's parameter
        // order.
        mUploadNetUnit = new StringNetUnit()
                .setCall(MyCallManager.uploadPhotoCall(userId, photoFilePath))
                .request(new NetStringListener() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(String obj) {
                        // Unlike the other callbacks here, this one checks for a detached view
                        // before doing any work, so nothing is saved if v is gone.
                        if (v != null) {
                            // "data" is expected to be a JSON array of UpLoadImgBean with at least
                            // one element; only the first element's picture URL is used.
                            List<UpLoadImgBean> upLoadImgBeanList = JSONUtil.jsonToListObject(JSONUtil.getOneOfJsonValue(obj, "data"), UpLoadImgBean.class);
                            // The URL is saved under "driverPictureUrl" before the view is told,
                            // so the stored value matches what the view displays.
                            SPUtils.putString("driverPictureUrl",upLoadImgBeanList.get(0).getUserPicture());
                            v.uploadImageSuccess(upLoadImgBeanList.get(0).getUserPicture());
                        }
                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onFail(int code, String message) {
                        v.toast(message);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.toast(msg);
                    }
                });
    }

    @Override
    public void getAvailableIncome() {
        getAvailableIncomeNetUnit = new StringNetUnit()
                .setCall(MyCallManager.getAvailableIncome())
                .request(new NetStringListener() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(String obj) {
                        // The "data" field goes to the view as a raw string, with no parsing or
                        // formatting here.
                        String data= JSONUtil.getOneOfJsonValue(obj,"data");
                        v.showAvailableIncome(data);
                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onFail(int code, String message) {
                        v.toast(message);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.toast(msg);
                    }
                });
    }

    @Override
    public void driverAcceptOrder(String orderId) {
        // The parsed DriverAcceptOrderBean is only logged; the order id used afterwards is the
        // caller's orderId, not a value from the response.
        driverAcceptOrderNetUnit = new BeanNetUnit<DriverAcceptOrderBean>()
                .setCall(MyCallManager.driverAcceptOrder(orderId))
                .request(new NetBeanListener<DriverAcceptOrderBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(DriverAcceptOrderBean obj) {
                            // After the server confirms, this plays the acceptance voice,
                            // subscribes to the order over MQTT and stores the id under
                            // "acceptOrderTripId". A failure skips all three and shows the server's
                            // message.
                            Logger.e(obj.toString());
                            //api接单成功后 语音播报 并且订阅mqtt
                             MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.tv_carpool_accept_order));
                            // The subscription uses the caller's orderId, the same value saved on
                            // the next line.
                            MqttManager.startSubscribeCarpoolOrder(orderId);
                            SPUtils.putString("acceptOrderTripId",orderId);
                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onFail(int code, String message) {
                        v.toast(message);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.toast(msg);
                    }
                });


    }

    @Override
    public void updateDevData(OSS oss, String content, String carpoolBucketName, final String objectName, final UploadDataCallback callback) {
        // 构造上传请求。

        PutObjectRequest put = new PutObjectRequest(carpoolBucketName, objectName, content.getBytes());
        // The body is sent as generic binary, whatever text content holds.
        ObjectMetadata meta = new ObjectMetadata();
        meta.setContentType("application/octet-stream");
        try {
            // The MD5 is computed over content.getBytes() again, with the same default charset, so
            // it matches the body bytes; if it throws, the stack trace is printed and the upload
            // still goes ahead without Content-MD5.
            meta.setContentMD5(BinaryUtil.calculateBase64Md5(content.getBytes())); //设置meta里面的md5值
        } catch (Exception e) {
            e.printStackTrace();
        }
        put.setMetadata(meta); //设置请求meta
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged, with byte counts such as currentSize 512 of totalSize
                // 2048, and is not forwarded to the callback.
                Logger.d("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // asyncPutObject returns at once, so updateDevData returns before the upload finishes; the
        // caller learns the outcome only through callback.
        oss.asyncPutObject(put , new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Both completion paths forward their arguments unchanged to the caller's
                // callback.
                callback.onSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                callback.onFailure(request, clientException, serviceException);
            }
        });

    }

    @Override
    public void getDriverReviewStatus() {
        // This request uses MainCallManager rather than MyCallManager, and its unit is kept so
        // cancelBiz can cancel it.
        getDriverReviewStatusNetUnit = new BeanNetUnit<DriverReviewStatusBean>()
                .setCall(MainCallManager.getDriverReviewStatus())
                .request(new NetBeanListener<DriverReviewStatusBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(DriverReviewStatusBean obj) {
                        Logger.e(obj.toString());
                        // Every branch reads only the first entry's reviewStatus, so the response
                        // list must hold at least one entry. Each test calls equals on the
                        // constant, and a status matching none of the five leaves the view
                        // unchanged.
                        if (DriverReviewStatus.VERIFY_FAILURE.equals(obj.getList().get(0).getReviewStatus())) {
                            v.showFillDriverInfoBlock(DriverReviewStatus.VERIFY_FAILURE, "待修改司机");
                        } else if (DriverReviewStatus.VERIFY_BEFORE.equals(obj.getList().get(0).getReviewStatus())) {
                            v.showFillDriverInfoBlock(DriverReviewStatus.VERIFY_BEFORE, "待入职司机");
                        } else if (DriverReviewStatus.VERIFY_PROGRESS.equals(obj.getList().get(0).getReviewStatus())) {
                            v.showFillDriverInfoBlock(DriverReviewStatus.VERIFY_PROGRESS, "入职待绑定司机");
                        } else if (DriverReviewStatus.VERIFY_SUCCESS.equals(obj.getList().get(0).getReviewStatus())) {
                            v.showFillDriverInfoBlock(DriverReviewStatus.VERIFY_SUCCESS, "");
                            // Only this branch sets isCanReceiveOrder to true and saves the first
                            // entry's vehicleId under "vehicleId"; the other statuses leave both
                            // untouched.
                            MyApplication.getInstance().isCanReceiveOrder = true;
                            SPUtils.putString("vehicleId",obj.getList().get(0).getVehicleId());
                        }else if (DriverReviewStatus.VERIFY_REFUSE.equals(obj.getList().get(0).getReviewStatus())) {
                            v.showFillDriverInfoBlock(DriverReviewStatus.VERIFY_REFUSE, "已拒绝司机");
                        }
                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onFail(int code, String message) {
                        // A server failure still opens the info block, with the literal status "5"
                        // and the server's message, while a system error below only shows a toast.
                        v.showFillDriverInfoBlock("5", message);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                            v.toast(msg);
                    }
                });

    }
}
