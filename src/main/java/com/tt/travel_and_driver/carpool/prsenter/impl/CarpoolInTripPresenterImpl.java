/*
 * Drives the in-trip carpool screen: each implemented trip action sends one request through
 * CarpoolInTripCallManager, and its listener pushes the outcome into the view v, refreshing the
 * trip detail or toasting a message, and in every path dismissing the loading dialog. Each request
 * unit is kept in a field so that cancelBiz can hand the latest one of each kind to cancelRequest.
 * Ticket checking relies on a follow-up carpoolTripDetail call to refresh the screen, and ending
 * the trip also resets stored order keys and the trip's MQTT subscription. updateDevData is
 * separate: it uploads a file to OSS and forwards the outcome to a callback the caller supplies.
 */
package com.tt.travel_and_driver.carpool.prsenter.impl;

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
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripDetailBean;
import com.tt.travel_and_driver.carpool.manager.CarpoolInTripCallManager;
import com.tt.travel_and_driver.carpool.prsenter.CarpoolInTripPresenter;
import com.tt.travel_and_driver.carpool.view.CarpoolInTripView;
import com.tt.travel_and_driver.common.mqtt.MqttManager;
import com.tt.travel_and_driver.common.net.callback.UploadDataCallback;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.listener.NetStringListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.common.net.unit.StringNetUnit;

public class CarpoolInTripPresenterImpl extends CarpoolInTripPresenter<CarpoolInTripView> {

    /**
     * Each unit field holds the most recent request of its kind; a new call overwrites it, so only
     * that latest unit reaches cancelRequest. A field stays null until its method first runs.
     */
    private BeanNetUnit carpoolTripDetailBeanNetUnit;
    private BeanNetUnit driverArriveMemberStartBeanNetUnit;
    private StringNetUnit carpoolMemberCheckTicketStringNetUnit;
    private BeanNetUnit carpoolMemberIslateBeanNetUnit;
    private BeanNetUnit carpoolMemberGetOffBeanNetUnit;
    private StringNetUnit carpoolEndDistanceStringNetUnit;

    /**
     * Passes all six request units to the base class's cancelRequest, including any still null;
     * the OSS upload started by updateDevData is not among them.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(
                carpoolTripDetailBeanNetUnit,
                driverArriveMemberStartBeanNetUnit,
                carpoolMemberCheckTicketStringNetUnit,
                carpoolMemberIslateBeanNetUnit,
                carpoolMemberGetOffBeanNetUnit,
                carpoolEndDistanceStringNetUnit
        );
    }

    /**
     * Fetches the trip detail and passes the bean, together with its own trip status, to
     * refreshTripDetail, the same refresh the arrive, no-show and get-off calls use with their
     * replies.
     */
    @Override
    public void carpoolTripDetail(String tripId) {
        carpoolTripDetailBeanNetUnit = new BeanNetUnit<CarpoolTripDetailBean>()
                .setCall(CarpoolInTripCallManager.carpoolTripDetail(tripId))
                .request(new NetBeanListener<CarpoolTripDetailBean>() {
                    @Override
                    public void onSuc(CarpoolTripDetailBean bean) {
                        Logger.e(bean.toString());
                        v.refreshTripDetail(bean.getTripStatus(), bean);
                        v.setDialogDismiss();
                    }

                    // onFail and onSysErr show the server's message as a toast, while onNetErr
                    // only closes the dialog, so the view keeps its previous detail.
                    @Override
                    public void onFail(int i, String s) {
                        v.setDialogDismiss();
                        v.toast(s);
                    }

                    @Override
                    public void onNetErr() {
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.setDialogDismiss();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }
                });

    }

    @Override
    public void carpoolPickUpPassengerInfoList(String tripId) {

    }

    @Override
    public void carpoolGetOffPassengerInfoList(String tripId) {

    }

    @Override
    public void driverArriveMemberStart(String tripId, String pieceId) {
        // Starts pickup of the passenger given by pieceId; the reply is a full trip detail, so the
        // screen refreshes straight from it without a separate carpoolTripDetail request.
        driverArriveMemberStartBeanNetUnit = new BeanNetUnit<CarpoolTripDetailBean>()
                .setCall(CarpoolInTripCallManager.carpoolDriverArriveMemberStart(tripId, pieceId))
                .request(new NetBeanListener<CarpoolTripDetailBean>() {
                    @Override
                    public void onSuc(CarpoolTripDetailBean bean) {
                        v.refreshTripDetail(bean.getTripStatus(),bean);
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onFail(int i, String s) {
                        v.setDialogDismiss();
                        v.toast(s);
                    }

                    @Override
                    public void onNetErr() {
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.setDialogDismiss();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }
                });

    }

    @Override
    public void carpoolMemberCheckTicket(final String tripId, String pieceId) {
        // Checks a scanned ticket for one passenger. The reply body is never read; instead every
        // outcome calls carpoolTripDetail(tripId) so the screen shows the server's current state.
        // tripId is final because the anonymous listener captures it.
        carpoolMemberCheckTicketStringNetUnit = new StringNetUnit()
                .setCall(CarpoolInTripCallManager.carpoolMemberCheckTicket(tripId, pieceId))
                .request(new NetStringListener() {
                    @Override
                    public void onSuc(String string) {
                        // Only a successful check plays the scan-success voice prompt.
                        MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.tv_carpool_scan_success));
                        carpoolTripDetail(tripId);
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures raise no toast here; the follow-up detail request reports its
                        // own errors and dismisses the dialog again when it completes.
                        carpoolTripDetail(tripId);
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onNetErr() {
                        carpoolTripDetail(tripId);
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        carpoolTripDetail(tripId);
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }
                });

    }

    @Override
    public void carpoolMemberIslate(String tripId, String pieceId) {
        // Marks the passenger given by pieceId as a no-show and refreshes from the returned trip
        // detail; error handling matches carpoolTripDetail.
        carpoolMemberIslateBeanNetUnit = new BeanNetUnit<CarpoolTripDetailBean>()
                .setCall(CarpoolInTripCallManager.carpoolMemberIslate(tripId, pieceId))
                .request(new NetBeanListener<CarpoolTripDetailBean>() {
                    @Override
                    public void onSuc(CarpoolTripDetailBean bean) {
                        v.refreshTripDetail(bean.getTripStatus(), bean);
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onFail(int i, String s) {
                        v.setDialogDismiss();
                        v.toast(s);
                    }

                    @Override
                    public void onNetErr() {
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.setDialogDismiss();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }
                });

    }

    @Override
    public void carpoolMemberGetOff(String tripId, String pieceId) {
        // Records that one passenger has got off; on success a get-off voice prompt plays before
        // the view refreshes from the returned detail.
        carpoolMemberGetOffBeanNetUnit = new BeanNetUnit<CarpoolTripDetailBean>()
                .setCall(CarpoolInTripCallManager.carpoolMemberGetOff(tripId, pieceId))
                .request(new NetBeanListener<CarpoolTripDetailBean>() {
                    @Override
                    public void onSuc(CarpoolTripDetailBean bean) {
                        MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.tv_carpool_in_trip_get_off));
                        v.refreshTripDetail(bean.getTripStatus(), bean);
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onFail(int i, String s) {
                        v.setDialogDismiss();
                        v.toast(s);
                    }

                    @Override
                    public void onNetErr() {
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.setDialogDismiss();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }
                });

    }

    @Override
    public void carpoolEndDistance(final String tripId) {
        // Ends the whole trip. Only a successful reply clears the local order state and reports
        // true; every failure path reports false to endDistanceSuccess.
        carpoolEndDistanceStringNetUnit = new StringNetUnit()
                .setCall(CarpoolInTripCallManager.carpoolEndDistance(tripId))
                .request(new NetStringListener() {
                    @Override
                    public void onSuc(String string) {
                        // These three writes replace the stored accepted trip id with an empty
                        // string, the progress status with 40 and the progress trip id with "0",
                        // so code reading these keys no longer finds this trip.
                        SPUtils.putString("acceptOrderTripId","");
                        SPUtils.putInt("progressOrderTripStatus",40);
                        SPUtils.putString("progressOrderTripId","0");
                        // Stops the MQTT subscription for this trip's orders, then passes a
                        // trip-ended note to writeCheckNewOrderAvailableData before telling the
                        // view.
                        MqttManager.stopSubscribeCarpoolOrder(tripId);
                        MyApplication.getInstance().writeCheckNewOrderAvailableData("穿梭快线行程结束");
                        v.endDistanceSuccess(true);
                        v.setDialogDismiss();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        v.endDistanceSuccess(false);
                        v.setDialogDismiss();
                        v.toast(msg);
                    }

                    @Override
                    public void onNetErr() {
                        // A network error reports false without a toast.
                        v.setDialogDismiss();
                        v.endDistanceSuccess(false);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.endDistanceSuccess(false);
                        v.setDialogDismiss();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }
                });
    }

    /**
     * Uploads the local file at path to bucketName under keyName.
     */
    @Override
    public void updateDevData(OSS oss, String path, String bucketName, String keyName, final UploadDataCallback handler) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, keyName, path);
        // The metadata sends the file as generic binary with a Content-MD5 header, which OSS
        // checks against the bytes it receives so a corrupted upload is rejected.
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");
        try {
            // calculateBase64Md5 reads the file at path; if that throws, the stack trace is
            // printed and the upload still goes ahead without a Content-MD5 header.
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
        put.setMetadata(metadata);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // asyncPutObject returns at once and runs the upload in the background; the task it
        // returns is dropped, so nothing here can cancel the upload.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Results pass straight through to handler; this presenter does not touch the view
                // for uploads.
                handler.onSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Either exception may be null: clientExcepion covers local or network errors,
                // serviceException an error reply from the OSS service.
                handler.onFailure(request, clientExcepion, serviceException);

            }

        });
    }
}
