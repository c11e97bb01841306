/*
 * Gives navigation screens a shared base. On creation it takes the shared AMapNavi instance, turns
 * on its built-in voice prompts and registers the screen as its listener, and on destroy it
 * unregisters the screen. A subclass may put an AMapNaviView into mapNaviView. Each lifecycle step
 * is then forwarded to that view, and skipped while the field is null. Every navigator and
 * view-listener callback is implemented here, each as an empty body, a log line or a fixed return
 * value, so a subclass overrides only the events it needs.
 */
package com.tt.travel_and_driver.base.activity;

import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

/**
 * Activity基类
 */
public abstract class BaseNaviActivity<V extends IBaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> implements AMapNaviListener, AMapNaviViewListener{

    /*导航*/
    public AMapNavi mapNavi;
    /**
     * Not assigned in this class. onResume, onPause, onSaveInstanceState and onDestroy each check
     * it for null, so a screen without a navigation view still runs.
     */
    public AMapNaviView mapNaviView;

    /**
     * 初始化导航并注册导航监听
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing the application context rather than this activity means the shared navigator is
        // not handed a reference to a screen that will later be destroyed.
        mapNavi = AMapNavi.getInstance(getApplicationContext());
        mapNavi.setUseInnerVoice(true);
        // Registering right after getInstance means mapNavi is non-null by the time onDestroy
        // removes the listener. Every navigator callback below reaches this activity until that
        // removal.
        mapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapNaviView != null) {
            // The navigation view, like a map view, needs its host's lifecycle forwarded. Super
            // runs first so the activity resumes before the view does.
            mapNaviView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapNaviView != null) {
            mapNaviView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapNaviView != null) {
            // Lets the view write its own state into the same bundle the activity saves.
            mapNaviView.onSaveInstanceState(outState);
        }
    }

    /**
     * The navigator outlives the screen, so the screen leaves its listeners; a navigation view set
     * here is destroyed with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapNavi.removeAMapNaviListener(this);
        if (mapNaviView != null) {
            mapNaviView.onDestroy();
        }
    }

    @Override
    protected int attachLayoutRes() {
        // Returns 0 as the layout id. A subclass that shows a layout overrides this.
        return 0;
    }

    /**
     * Empty, so no presenter is created here. A subclass that needs one overrides it.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * 启动导航后回调函数
     */
    @Override
    public void onStartNavi(int i) {
        // Only logs the start. The int argument is not used.
        Logger.e("onStartNavi");
    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {
        // Logs the prompt type code and its text side by side, so each spoken prompt can be found
        // in the log.
        Logger.e(i + "==============" + s);
    }

    @Override
    public void onGetNavigationText(String s) {
        Logger.e("==============" + s);
    }

    /**
     * 模拟导航停止后回调函数
     */
    @Override
    public void onEndEmulatorNavi() {
        Logger.e("模拟导航停止");
    }

    /**
     * 到达目的地后回调函数
     */
    @Override
    public void onArriveDestination() {
        Logger.e("到达目的地");
    }

    /**
     * Route results and reroute events are ignored here. A subclass that calculates routes
     * overrides the ones it must react to.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    /*导航监听*/
    @Override
    public void onInitNaviFailure() {

    }

    /**
     * Initialisation success and failure are both left empty. A subclass that must wait for the
     * navigator to be ready overrides them.
     */
    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviCancel() {

    }

    @Override
    public boolean onNaviBackClick() {
        // Returns false and takes no other action. A subclass that handles the view's back button
        // itself overrides this.
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onNaviSetting() {

    }
}
