/*
 * Declares the presenter contract for an order in progress. It covers the pickup steps (heading to
 * the passenger, arriving at the pickup point, picking them up), lookups of the order and the
 * passenger, and uploading a data string to an OSS bucket with a callback. Implementations extend
 * BasePresenter bound to an IBaseView subtype.
 */
package com.tt.travel_and_driver.newenergy.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.common.net.callback.UploadDataCallback;

public abstract class NewEnergyInTripPresenter<V extends IBaseView> extends BasePresenter<V> {
    public NewEnergyInTripPresenter() {
    }

    /**
     * 去接乘客
     * @param orderId
     */
    public abstract void goPassenger(String orderId);

    /**
     * 获取订单详情
     */
    public abstract void getOrderDetail(String orderId);

    /**
     * 获取乘客信息
     */
    public abstract void getPassengerInfo(String memberId);

    /**
     * 到达乘客上车点
     */
    public abstract void arrivePassenger(String orderId);

    /**
     * 接到乘客
     */
    public abstract void pickUpPassenger(String orderId);

    /**
     * Uploads data to OSS bucketName under objectKey. The outcome is reported to callback.
     */
    public abstract void updateDevData(OSS oss, final String data, final String bucketName,
                                       final String objectKey, final UploadDataCallback callback);
}
