/*
 * Shows GPS driving guidance on an AMap navigation view, from a start coordinate to an end
 * coordinate passed in the launching intent's extras. onCreate sets up the view and requests a
 * drive route, and the route-success callback then starts GPS navigation. Lifecycle calls are
 * forwarded to the view, and voice prompts are switched on in onResume and off in onPause. Either
 * of two event-bus events stops guidance and closes the screen.
 */
package com.tt.travel_and_driver.carpool.acticity;

import android.os.Bundle;

import butterknife.BindView;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.NaviLatLng;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNaviActivity;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.carpool.prsenter.impl.CarpoolNavigationPresenterImpl;
import com.tt.travel_and_driver.carpool.view.CarpoolNavigationView;
import com.tt.travel_and_driver.main.bean.event.RefreshTripStatusEvent;
import com.tt.travel_and_driver.main.bean.event.TripNewMemberEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼车导航Activity
 *
 */
public class CarpoolNavigationActivity  extends BaseNaviActivity<CarpoolNavigationView, CarpoolNavigationPresenterImpl> implements CarpoolNavigationView {
    @BindView(R.id.map_carpool_navigation)
    AMapNaviView mapNaviView;

    private double startLat;
    private double startLon;
    private double endLat;
    private double endLon;
    public List<NaviLatLng> endLocation;
    public List<NaviLatLng> startLocation;

    @Override
    protected void createPresenter() {
        // The base class's setup runs first, then this screen's presenter is installed.
        super.createPresenter();
        setPresenter(new CarpoolNavigationPresenterImpl());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onPause, not onDestroy; onResume registers again.
        EventBusUtil.register(activity);

        initGoBack();
        settitle("导航");

        initNavi(savedInstanceState);
    }

    private void initNavi(Bundle savedInstanceState){
        // The navigation view must receive its own onCreate with the state bundle before its
        // options are read or changed.
        mapNaviView.onCreate(savedInstanceState);
        //获取地图参数
        AMapNaviViewOptions options = mapNaviView.getViewOptions();
        //设置地图开启实时交通
        options.setTrafficLine(SPUtils.getBoolean("mapTraffic", true));
        // 保持屏幕常亮
        options.setScreenAlwaysBright(true);
        // Option changes take effect only once written back here; the traffic line follows the
        // "mapTraffic" preference and defaults to on.
        mapNaviView.setViewOptions(options);
        // The activity itself receives the navigation view's callbacks.
        mapNaviView.setAMapNaviViewListener(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras the map is shown but no route is requested, so guidance never starts.
        if (bundle == null) {
            return;
        }
        // A missing key reads as 0.0, which places that point at latitude 0, longitude 0.
        startLat = bundle.getDouble("startLat");
        startLon = bundle.getDouble("startLon");
        endLat = bundle.getDouble("endLat");
        endLon = bundle.getDouble("endLon");
        Logger.e(startLat+"======="+startLon);
        // The route call takes lists of points; here each list holds one point.
        startLocation = new ArrayList<>();
        endLocation = new ArrayList<>();
        NaviLatLng startPoint = new NaviLatLng();
        startPoint.setLatitude(startLat);
        startPoint.setLongitude(startLon);
        NaviLatLng endPoint = new NaviLatLng();
        endPoint.setLatitude(endLat);
        endPoint.setLongitude(endLon);
        startLocation.add(startPoint);
        // The route request that follows passes no waypoints and strategy 0; its result arrives in
        // onCalculateRouteSuccess.
        endLocation.add(endPoint);
        //计算驾车路线
        mapNavi.calculateDriveRoute(startLocation, endLocation, null, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBusUtil.register(activity);
        // Voice prompts restart only when the view was bound.
        if( null != mapNaviView){
            mapNaviView.onResume();
            mapNavi.startSpeak();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.e("onPause");
        if( null != mapNaviView){
            mapNaviView.onPause();
        }
        // A pause silences guidance and leaves the event bus until onResume; guidance itself
        // goes on, and stops with the navigation instance in onDestroy.
        mapNavi.stopSpeak();
        EventBusUtil.unregister(activity);
    }

    @Override
    protected void onStop(){
        super.onStop();
        Logger.e("onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.e("onDestroy");
        // Guidance is stopped before the navigation instance is destroyed.
        mapNavi.stopNavi();
        mapNavi.destroy();
    }


    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        super.onCalculateRouteSuccess(ints);
        Logger.e("onCalculateRouteSuccess11111111111111111111111");
        // Navigation starts only after a route has been computed; NaviType.GPS follows the
        // device's real position instead of a simulated run.
        mapNavi.startNavi(NaviType.GPS);
    }

    /**
     * 行程状态刷新时结束导航
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshTripStatusEventSuccess(RefreshTripStatusEvent refreshTripStatusEvent) {
        // Guidance and voice end before the screen finishes; onDestroy then stops and destroys the
        // navigation instance.
        mapNavi.stopNavi();
        mapNavi.stopSpeak();
        finish();
    }

    /**
     * 旅程插入新成员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTripNewMemberSuccess(TripNewMemberEvent tripNewMemberEvent) {
        // Handled the same way as a trip status refresh.
        mapNavi.stopNavi();
        mapNavi.stopSpeak();
        finish();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_carpool_navigation;
    }
}
