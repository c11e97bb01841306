package com.tt.travel_and_driver.carpool.prsenter;

import com.alibaba.sdk.android.oss.OSS;
import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.common.net.callback.UploadDataCallback;

/**
 * Contract for the in-trip carpool screen. Every trip action is keyed by the trip id, and
 * per-passenger actions also take a piece id. updateDevData uploads a file through the given OSS
 * client and reports the result to the handler.
 */
public abstract class CarpoolInTripPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * 拼车行程详情
     */
    public abstract void carpoolTripDetail(String tripId);

    /**
     * 获取上车乘客信息列表
     */
    public abstract void carpoolPickUpPassengerInfoList(String tripId);

    /**
     * 与乘客开始接驾
     */
    public abstract void driverArriveMemberStart(String tripId, String pieceId);

    /**
     * 扫码核验票证
     */
    public abstract void carpoolMemberCheckTicket(String tripId, String pieceId);

    /**
     * 拼车乘客爽约
     */
    public abstract void carpoolMemberIslate(String tripId, String pieceId);


    /**
     * 乘客到达目的地
     */
    public abstract void carpoolMemberGetOff(String tripId, String pieceId);

    /**
     * 获取下车乘客信息列表
     */
    public abstract void carpoolGetOffPassengerInfoList(String tripId);

    /**
     * 拼车行程结束
     */
    public abstract void carpoolEndDistance(String tripId);

    /**
     * 更新数据
     */
    public abstract void updateDevData(OSS oss, String path, String bucketName, String keyName, UploadDataCallback handler);
}
