/*
 * Declares the profile-screen operations: photo upload, available income, order acceptance, review
 * status and an object-storage data upload. Only updateDevData reports through a caller-supplied
 * callback; the others return void and leave results to the view.
 */
package com.tt.travel_and_driver.main.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.common.net.callback.UploadDataCallback;

public abstract class MyActicityPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void uploadPhoto(String photoFilePath, String userId);

    public abstract void getAvailableIncome();

    public abstract void driverAcceptOrder(String orderId);

    public abstract void updateDevData(OSS oss, String content, String carpoolBucketName, String objectName, UploadDataCallback callback);

    public abstract void getDriverReviewStatus();

}
