/*
 * Declares the presenter contract for the driver's order screen. It covers paging new-energy and
 * carpool order lists, accepting and binding orders, starting and stopping carpool order taking,
 * day-flow balances, a work-time check, token upload, review status, order sums between two dates
 * and an object-storage upload. Every method returns void, so implementations deliver results
 * through the view V.
 */
package com.tt.travel_and_driver.main.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.common.net.callback.UploadDataCallback;

public abstract class MainPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void queryNewEnergyOrderList(boolean isRefresh, boolean isSubOrder);

    public abstract void driverAcceptOrder(String tripId);

    public abstract void uploadToken(String token);

    public abstract void getDriverDayFlowBalance();
    public abstract void getCarpoolDriverDayFlowBalance();

    public abstract void getOrderDetail(String orderId);

    public abstract void verifyWorkTime(double time);

    public abstract void bindOrder(String orderId);
    public abstract void bindBookOrder(String orderId);

    public abstract void stopCarpoolReceiveOrder();

    public abstract void getCarpoolOrderList(boolean isRefresh, boolean isStartReceiveOrder);

    public abstract void getBookingOrderList();

    public abstract void getCommonDate();

    public abstract void startCarpoolReceiveOrder();

    public abstract void getDriverReviewStatus();

    /**
     * Same signature as MyActicityPresenter.updateDevData, whose shown implementation puts content
     * into the bucket under objectName and relays the outcome to callback.
     */
    public abstract void updateDevData(OSS oss, String content, String carpoolBucketName, String objectName, UploadDataCallback callback);

    public abstract void getDriverOrderSum(String startDate, String endDate);

}
