/*
 * Runs the driver's in-trip screen for a new-energy order. It reads the order from the launching
 * intent, shows a slide label and title for the current status, and routes the built-in navigation
 * from the driver's last reported location to either the pickup or the destination point. Sliding
 * sends the next status request through the presenter, and the view methods that get the results
 * update orderStatus and reroute. orderStatus is the shared state that every label, route target
 * and slide action is chosen from. In the in-progress state a final slide uploads the stored track
 * file and opens the bill-confirmation screen, while event bus messages close the screen on
 * cancellation or open the booking screen.
 */
package com.tt.travel_and_driver.newenergy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.services.core.LatLonPoint;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.activity.BaseNaviActivity;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.constant.OrderStatus;
import com.tt.travel_and_driver.common.constant.OrderType;
import com.tt.travel_and_driver.common.mqtt.MqttManager;
import com.tt.travel_and_driver.common.net.callback.UploadDataCallback;
import com.tt.travel_and_driver.main.bean.event.PassengerCancelOrderEvent;
import com.tt.travel_and_driver.newenergy.bean.BindMemberBean;
import com.tt.travel_and_driver.newenergy.bean.BindOrderBean;
import com.tt.travel_and_driver.newenergy.bean.MemberBean;
import com.tt.travel_and_driver.newenergy.bean.event.NewEnergyOrderEvent;
import com.tt.travel_and_driver.newenergy.presenter.impl.NewEnergyInTripPresenterImpl;
import com.tt.travel_and_driver.newenergy.view.NewEnergyInTripView;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;
import ng.max.slideview.SlideView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements NewEnergyInTripView so presenter results arrive in the view methods below;
 * BaseNaviActivity supplies mapNavi, presenter, activity and the navigation callbacks overridden
 * further down.
 */
public class NewEnergyInTripActivity extends BaseNaviActivity<NewEnergyInTripView, NewEnergyInTripPresenterImpl> implements NewEnergyInTripView {

    @BindView(R.id.tv_new_energy_intrip_go)
    TextView tvNewEnergyIntripGo;

    @BindView(R.id.tv_new_energy_intrip_address)
    TextView tvNewEnergyIntripAddress;

    @BindView(R.id.tv_new_energy_intrip_distence)
    TextView tvNewEnergyIntripDistence;

    @BindView(R.id.iv_new_energy_intrip_phone)
    ImageView ivNewEnergyIntripPhone;

    @BindView(R.id.mapNaviView)
    AMapNaviView mapNaviView;

    @BindView(R.id.obv_energy_intrip)
    OverviewButtonView obv_energy_intrip;

    @BindView(R.id.cardview_new_energy_intrip_top)
    CardView cardNewEnergyIntripTop;

    @BindView(R.id.ll_new_energy_intrip_slide)
    LinearLayout llNewEnergyIntripSlide;

    @BindView(R.id.sv_new_energy_intrip_slide)
    SlideView svNewEnergyIntripSlide;

    @BindView(R.id.tv_new_energy_intrip_end_point)
    TextView tvNewEnergyIntripEndPoint;

    @BindView(R.id.ll_new_energy_intrip_endpoint)
    LinearLayout llNewEnergyIntripEndpoint;

    @BindView(R.id.tv_new_energy_intrip_order_time)
    TextView tvNewEnergyIntripOrderTime;

    @BindView(R.id.bt_new_energy_intrip_passenger_late)
    Button btNewEnergyIntripPassengerLate;

    @BindView(R.id.bt_new_energy_intrip_pick_up_passenger)
    Button btNewEnergyIntripPickUpPassenger;

    @BindView(R.id.ll_new_energy_intrip_passenger_late)
    LinearLayout llNewEnergyIntripPassengerLate;

    //记录路线计算的方式
    private int strategy = 0;
    /**
     * orderStatus is set from the intent and then replaced by every status the server returns; all
     * label, title, route and slide decisions compare it against OrderStatus constants.
     */
    private String orderId, orderStart, orderEnd, orderType, orderStatus, behalfName, behalfPhone,
            showPassengerPhone, passengerPhone, memberId;
    /**
     * Read once in initData; changeNavi uses the start pair for every status except
     * PROGRESS_ORDER, which uses the end pair.
     */
    private double startLat, startLon, endLat, endLon;
    private LatLonPoint orderStartPoint, orderEndPoint;
    private long orderCallTime;
    /**
     * Created in initNavi and emptied and refilled by each changeNavi call, so changeNavi must not
     * run before initNavi.
     */
    private List<NaviLatLng> startLocation, endLocation;

    /**
     * initData must run before initView and the reroute, because both branch on orderStatus and
     * use the coordinates it reads. initNavi must run before changeNavi, because it creates the
     * point lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(activity);
        initGoBack();
        // A default title that initView replaces whenever orderStatus is one of its four known
        // statuses.
        settitle(getString(R.string.tv_carpool_intrip_title));
        initData();
        initView();
        initNavi(savedInstanceState);

        if (OrderStatus.PROGRESS_ORDER.equals(orderStatus)) {
            changeNavi(endLat, endLon);
        } else {
            changeNavi(startLat, startLon);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_energy_in_trip;
    }

    @Override
    protected void createPresenter() {
        super.createPresenter();
        setPresenter(new NewEnergyInTripPresenterImpl());
    }

    /**
     * Routes from the driver's current position to the given point and sets the address label to
     * match the status. Route calculation is asynchronous; onCalculateRouteSuccess starts guidance
     * once it finishes.
     */
    private void changeNavi(double latitude, double longitude) {
        // Each route has exactly the one start and end point given here.
        startLocation.clear();
        endLocation.clear();
        NaviLatLng naviStart = new NaviLatLng();
        // The start is the last location held by the MQTT service, not the order's start point, so
        // the route begins wherever the driver is now.
        naviStart.setLatitude(MyApplication.getInstance().getMqttService().lastLocation.getLatitude());
        naviStart.setLongitude(MyApplication.getInstance().getMqttService().lastLocation.getLongitude());
        startLocation.add(naviStart);

        NaviLatLng naviEnd = new NaviLatLng();
        naviEnd.setLatitude(latitude);
        naviEnd.setLongitude(longitude);
        endLocation.add(naviEnd);

        // Stops any running guidance so the new calculation replaces the old route instead of
        // running beside it.
        mapNavi.stopNavi();
        //计算驾车路线
        mapNavi.calculateDriveRoute(startLocation, endLocation, null, strategy);
        // The label shows the destination only for PROGRESS_ORDER and the pickup address for the
        // three earlier statuses; any other status leaves the previous text.
        if (OrderStatus.PROGRESS_ORDER.equals(orderStatus)) {
            tvNewEnergyIntripAddress.setText(orderEnd);
        } else if (OrderStatus.WAIT_ORDER.equals(orderStatus)) {
            tvNewEnergyIntripAddress.setText(orderStart);
        } else if (OrderStatus.TO_PICK_UP_PASSENGER.equals(orderStatus)) {
            tvNewEnergyIntripAddress.setText(orderStart);
        } else if (OrderStatus.ARRIVE_PASSENGER_LOCATION.equals(orderStatus)) {
            tvNewEnergyIntripAddress.setText(orderStart);
        }
    }

    /**
     * Sets the panel, slide text and title for the status read from the intent, may send one
     * request at once, and wires the slide action.
     */
    private void initView() {
        // While the driver waits at the pickup point, the passenger-late panel with its pick-up
        // button replaces the slide.
        if (OrderStatus.ARRIVE_PASSENGER_LOCATION.equals(orderStatus)) {
            llNewEnergyIntripSlide.setVisibility(View.GONE);
            llNewEnergyIntripPassengerLate.setVisibility(View.VISIBLE);
        } else {
            llNewEnergyIntripSlide.setVisibility(View.VISIBLE);
            llNewEnergyIntripPassengerLate.setVisibility(View.GONE);
        }

        if (OrderStatus.PROGRESS_ORDER.equals(orderStatus)) {
            svNewEnergyIntripSlide.setText(getString(R.string.tv_travel_time_slide_arrived));
            settitle(getString(R.string.tv_travel_time_toolbar_arrived));
        } else if (OrderStatus.WAIT_ORDER.equals(orderStatus)) {
            svNewEnergyIntripSlide.setText(getString(R.string.tv_travel_time_slide_go_passenger));
            settitle(getString(R.string.tv_travel_time_toolbar_already));
        } else if (OrderStatus.TO_PICK_UP_PASSENGER.equals(orderStatus)) {
            svNewEnergyIntripSlide.setText(getString(R.string.tv_travel_time_slide_arrive_passenger));
            settitle(getString(R.string.tv_travel_time_toolbar_pick_up));
        } else if (OrderStatus.ARRIVE_PASSENGER_LOCATION.equals(orderStatus)) {
            svNewEnergyIntripSlide.setText(getString(R.string.tv_travel_time_slide_pick_passenger));
            settitle(getString(R.string.tv_travel_time_toolbar_arrive_passenger));
        }

        //订单类型3直接开始接乘客
        if (OrderStatus.WAIT_ORDER.equals(orderStatus) && OrderType.NET_AGENT.equals(orderType)) {
            // The slide stays disabled and progress is shown until setSlideEnable runs. These
            // automatic requests skip the on-duty check that the slide applies.
            svNewEnergyIntripSlide.setEnabled(false);
            showProgress();
            presenter.pickUpPassenger(orderId);
        }

        //订单类型1告知司机已经出发
        if (OrderStatus.WAIT_ORDER.equals(orderStatus) && OrderType.NET_REAL.equals(orderType)) {
            svNewEnergyIntripSlide.setEnabled(false);
            showProgress();
            presenter.goPassenger(orderId);
        }

        svNewEnergyIntripSlide.setOnSlideCompleteListener(new SlideView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideView slideView) {
                // Reads the stored on-duty flag, which counts as off when it was never saved. An
                // off-duty driver gets a toast and the slide stays enabled, so no request is sent.
                if (!SPUtils.getBoolean("isOnDuty", false)) {
                    toast("您已下线,请及时上线");
                    return;
                }
                // Disabled before each request so a second slide cannot send a duplicate while the
                // first is pending.
                svNewEnergyIntripSlide.setEnabled(false);
                showProgress();
                if (OrderStatus.WAIT_ORDER.equals(orderStatus)) { //司机已出发
                    presenter.goPassenger(orderId);
                } else if (OrderStatus.TO_PICK_UP_PASSENGER.equals(orderStatus)) {//司机已到达
                    presenter.arrivePassenger(orderId);
                } else if (OrderStatus.ARRIVE_PASSENGER_LOCATION.equals(orderStatus)) {//乘客上车提醒
                    presenter.pickUpPassenger(orderId);
                } else if (OrderStatus.PROGRESS_ORDER.equals(orderStatus)) {
                    // Only the order's id, type and both addresses are passed on to the bill
                    // screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    bundle.putString("orderType", orderType);
                    bundle.putString("orderStart", orderStart);
                    bundle.putString("orderEnd", orderEnd);
                    goCostPage(bundle);
                } else if (OrderStatus.ARRIVE_DESTINATION.equals(orderStatus)) {

                }
            }
        });
    }

    /**
     * Ends the trip on this screen: logs the action, clears the stored progress order id, starts
     * the track upload, opens the bill confirmation page with the given extras and finishes.
     */
    private void goCostPage(Bundle bundle) {
        MyApplication.getInstance().writeOperationsData("向乘客发起付款");
        // Writes "0" rather than removing the key.
        SPUtils.putString("progressOrderId", "0");
        // The upload runs asynchronously, so its callback may arrive after this activity has
        // finished.
        uploadOrderData();
        Intent intent = new Intent(activity, NewEnergyConfirmBillActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        hideProgress();
        finish();
    }

    /**
     * Copies the intent extras into fields and shows the order time and destination. A null bundle
     * only logs and leaves every field at its default, including a null orderStatus.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            Logger.e("", "getOrderInfo数据bundle为null");
            return;
        }
        // Milliseconds since the epoch, shown in minute precision with the pattern below.
        orderCallTime = bundle.getLong("orderStarttime");
        Date orderTime = new Date(orderCallTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        tvNewEnergyIntripOrderTime.setText(formatter.format(orderTime));
        orderStart = bundle.getString("orderStart");
        orderEnd = bundle.getString("orderEnd");
        startLat = bundle.getDouble("startLat");
        startLon = bundle.getDouble("startLon");
        endLat = bundle.getDouble("endLat");
        endLon = bundle.getDouble("endLon");
        orderType = bundle.getString("orderType");
        // A missing status defaults to "2". Missing strings become null and missing coordinates
        // become 0.0. A missing order time becomes 0, which is formatted as the epoch.
        orderStatus = bundle.getString("orderStatus", OrderStatus.WAIT_ORDER);
        memberId = bundle.getString("memberId");
        orderId = bundle.getString("orderId");
        behalfName = bundle.getString("behalfName");
        behalfPhone = bundle.getString("behalfPhone");
        // Built from the coordinates read above.
        orderStartPoint = new LatLonPoint(startLat, startLon);
        orderEndPoint = new LatLonPoint(endLat, endLon);
        // The result comes back in showMemberPhone, which fills passengerPhone for dialing and
        // showPassengerPhone for the voice prompt.
        presenter.getPassengerInfo(memberId);
        tvNewEnergyIntripEndPoint.setText(orderEnd);
        Logger.e(bundle.toString());
    }

    /**
     * Forwards the saved state to the navigation view and configures it before any route is
     * requested.
     */
    private void initNavi(Bundle savedInstanceState) {
        mapNaviView.onCreate(savedInstanceState);
        startLocation = new ArrayList<>();
        endLocation = new ArrayList<>();
        AMapNaviViewOptions viewOptions = mapNaviView.getViewOptions();
        // Traffic lines default to on when the "mapTraffic" preference was never saved.
        viewOptions.setTrafficLine(SPUtils.getBoolean("mapTraffic", true));
        viewOptions.setScreenAlwaysBright(true);
        mapNaviView.setAMapNaviViewListener(this);
        mapNaviView.setViewOptions(viewOptions);
        mapNaviView.setLazyOverviewButtonView(obv_energy_intrip);
    }

    /**
     * The pick-up button refreshes passenger info before sending the pick-up request, so
     * showPassengerPhone can be set for the voice prompt in pickUpPassanger.
     */
    @OnClick({R.id.iv_new_energy_intrip_phone, R.id.bt_new_energy_intrip_pick_up_passenger})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_new_energy_intrip_pick_up_passenger:
                presenter.getPassengerInfo(memberId);
                presenter.pickUpPassenger(orderId);
                break;
            case R.id.iv_new_energy_intrip_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the driver still
                // places the call.
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + passengerPhone));
                startActivity(call);
                break;
        }
    }

    /**
     * Applies a status sent back by the server. It repeats initView's panel and title choices but
     * never sends a request on its own, then reroutes as onCreate does: to the end point for "3",
     * else to the start point.
     */
    @Override
    public void refreshOrder(BindOrderBean order) {
        // Only the status is taken from the response; addresses and coordinates keep their values
        // from the intent.
        orderStatus = order.getOrderStatus();
        if (OrderStatus.ARRIVE_PASSENGER_LOCATION.equals(orderStatus)) {
            llNewEnergyIntripSlide.setVisibility(View.GONE);
            llNewEnergyIntripPassengerLate.setVisibility(View.VISIBLE);
        } else {
            llNewEnergyIntripSlide.setVisibility(View.VISIBLE);
            llNewEnergyIntripPassengerLate.setVisibility(View.GONE);
        }
        if (OrderStatus.PROGRESS_ORDER.equals(orderStatus)) {
            svNewEnergyIntripSlide.setText(getString(R.string.tv_travel_time_slide_arrived));
            settitle(getString(R.string.tv_travel_time_toolbar_arrived));
        } else if (OrderStatus.WAIT_ORDER.equals(orderStatus)) {
            svNewEnergyIntripSlide.setText(getString(R.string.tv_travel_time_slide_go_passenger));
            settitle(getString(R.string.tv_travel_time_toolbar_already));
        } else if (OrderStatus.TO_PICK_UP_PASSENGER.equals(orderStatus)) {
            svNewEnergyIntripSlide.setText(getString(R.string.tv_travel_time_slide_arrive_passenger));
            settitle(getString(R.string.tv_travel_time_toolbar_pick_up));
        } else if (OrderStatus.ARRIVE_PASSENGER_LOCATION.equals(orderStatus)) {
            svNewEnergyIntripSlide.setText(getString(R.string.tv_travel_time_slide_pick_passenger));
            settitle(getString(R.string.tv_travel_time_toolbar_arrive_passenger));
        }
        if (OrderStatus.PROGRESS_ORDER.equals(orderStatus)) {
            changeNavi(endLat, endLon);
        } else {
            changeNavi(startLat, startLon);
        }
    }

    @Override
    public void pickUpPassanger(BindMemberBean bindMemberBean) {
        // The slide returns whatever status the server sends, while the label, title and route
        // below are always set for the trip to the destination.
        orderStatus = bindMemberBean.getOrderStatus();
        llNewEnergyIntripSlide.setVisibility(View.VISIBLE);
        llNewEnergyIntripPassengerLate.setVisibility(View.GONE);
        // Announces showPassengerPhone as its first three characters one at a time, then the rest.
        // For "1234" that gives "1", "2", "3", "4". It needs at least three characters, and is
        // not announced without them (no passenger info yet, or a short number).
        if (showPassengerPhone != null && showPassengerPhone.length() >= 3) {
            String voice = getString(R.string.voice_pick_up_passenger, showPassengerPhone.substring(0,1),
                    showPassengerPhone.substring(1,2),showPassengerPhone.substring(2,3),showPassengerPhone.substring(3));
            MyApplication.getInstance().playVoice(voice);
        }
        svNewEnergyIntripSlide.setText(getText(R.string.tv_travel_time_slide_arrived));
        settitle(getString(R.string.tv_travel_time_toolbar_arrived));
        // Reroutes from the driver's position to the order's end point.
        changeNavi(endLat, endLon);
    }

    /**
     * Only hides the progress indicator; the screen stays open.
     */
    @Override
    public void closeActivity() {
        hideProgress();
    }

    @Override
    public void showMemberPhone(MemberBean bean) {
        // Either behalf field being non-empty selects behalfPhone over the member's own number.
        if (TextUtils.isEmpty(behalfName) && TextUtils.isEmpty(behalfPhone)) {
            passengerPhone = bean.getPhoneNumber();
        } else {
            passengerPhone = behalfPhone;
        }
        // Keeps the characters from index 7 on of the number chosen above. For an 11-character
        // number this gives its last four characters.
        if(passengerPhone != null && passengerPhone.length()>7){
            showPassengerPhone = passengerPhone.substring(7);
        }
    }

    /**
     * Re-enables the slide that each request disables and hides the progress indicator shown with
     * it.
     */
    @Override
    public void setSlideEnable() {
        svNewEnergyIntripSlide.setEnabled(true);
        hideProgress();
    }

    @Override
    protected void onResume() {
        // Voice guidance is started here and stopped in onStop, so it only speaks while the screen
        // is visible.
        super.onResume();
        if (null != mapNaviView) {
            mapNaviView.onResume();
            mapNavi.startSpeak();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.e("onPause");
        if (null != mapNaviView) {
            mapNaviView.onPause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so event delivery stops while the screen is
        // hidden.
        EventBusUtil.register(activity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.e("onStop");
        mapNavi.stopSpeak();
        EventBusUtil.unregister(activity);
    }

    /**
     * Uploads this order's recorded track text through the presenter using the ossBeijing client
     * held by MyApplication.
     */
    private void uploadOrderData() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The key is client type, driver phone, today's date and the order id plus ".txt"; a
        // driver phone that was never stored becomes "x", giving a key such as
        // "<clientType>/x/<date>/<orderId>.txt".
        String objectKey = MyApplication.getInstance().appClientType + "/" + SPUtils.getString("driverPhone", "x")
                + "/" + simpleDateFormat.format(new Date()) + "/" + orderId + ".txt";
        presenter.updateDevData(MyApplication.getInstance().ossBeijing, readOrderData(), "nativepoint",
                objectKey, new UploadDataCallback() {
                    @Override
                    public void onSuccess(PutObjectRequest requests, PutObjectResult result) {
                        Logger.d(requests.getObjectKey());
                        // The local track file is deleted only after a successful upload. On
                        // failure it is kept and the error is only logged. The storage SDK calls
                        // back on its own thread, so the toast is posted to the main one.
                        activity.deleteFile(orderId);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toast("上传成功");
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest requests, ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            Logger.e(clientException.getMessage());
                        }
                        if (serviceException != null) {
                            Logger.e(serviceException.getRawMessage());
                        }
                    }
                });
    }

    /**
     * Reads the whole private file named by orderId as UTF-8 text. Returns an empty string when
     * activity is null or when opening or reading fails.
     */
    private String readOrderData() {
        if (activity == null) {
            return "";
        }
        String result = "";
        FileInputStream in;
        try {
            in = openFileInput(orderId);
            // The buffer is sized from available(), and a single read fills it with the file's
            // contents.
            byte[] buffer = new byte[in.available()];
            in.read(buffer); //将输入流中的数据读到buffer中
            result = new String(buffer, "UTF-8");
            in.close();
        } catch (Exception e) {//IO异常或文件不存在
            Logger.e(e.getMessage());
        }
        Logger.d(result);
        return result;
    }

    /**
     * 导航过程
     */
    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
    }

    @Override
    public void onNaviCancel() {
    }

    /**
     * Starts guidance with mode 1 as soon as any route is calculated, so each changeNavi call
     * leads straight into navigation.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        super.onCalculateRouteSuccess(ints);
        Logger.e("onCalculateRouteSuccess11111111111111111111111");
        //计算成功后开始导航

        mapNavi.startNavi(1);
    }

    /**
     * Shows the remaining route distance in meters, labelled as distance to the passenger's end
     * point for PROGRESS_ORDER and to the start point for the three earlier statuses; other
     * statuses leave the text unchanged.
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        super.onNaviInfoUpdate(naviInfo);
        // Copied into a final local because the runnable below captures it; the text update is
        // posted to the main thread.
        final int allLength = naviInfo.getPathRetainDistance();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (OrderStatus.PROGRESS_ORDER.equals(orderStatus)) {
                    tvNewEnergyIntripDistence.setText("距离乘客终点" + allLength + "米");
                } else if (OrderStatus.WAIT_ORDER.equals(orderStatus)) {
                    tvNewEnergyIntripDistence.setText("距离乘客起点" + allLength + "米");
                } else if (OrderStatus.TO_PICK_UP_PASSENGER.equals(orderStatus)) {
                    tvNewEnergyIntripDistence.setText("距离乘客起点" + allLength + "米");
                } else if (OrderStatus.ARRIVE_PASSENGER_LOCATION.equals(orderStatus)) {
                    tvNewEnergyIntripDistence.setText("距离乘客起点" + allLength + "米");
                }
            }
        });
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        super.onCalculateRouteFailure(i);
    }

    @Override
    public void onArriveDestination() {
        super.onArriveDestination();
    }

    @Override
    protected void onDestroy() {
        // Before super, whose unbinding clears mapNaviView.
        mapNaviView.onDestroy();
        super.onDestroy();
        Logger.e("onDestroy");
        // The navigation engine is stopped and released after the view has been destroyed.
        mapNavi.stopNavi();
        mapNavi.destroy();
    }

    /**
     * Ignores cancellations for other orders. For this order it stops and releases navigation and
     * closes the screen without reaching the bill page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCancelOrder(PassengerCancelOrderEvent event) {
        if (event.getOrderId().equals(orderId)) {
            mapNavi.stopNavi();
            mapNaviView.onDestroy();
            mapNavi.destroy();
            finish();
        }
    }

    /**
     * Only handler types 3 and 4 act, both opening the booking screen with the event's order id;
     * types 1, 2 and any other value are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNewEnergyOrderEventSuccess(NewEnergyOrderEvent event) {
        int handlerType = event.getHandlerType();
        Logger.e("handlerType===" + handlerType);
        switch (handlerType) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                getNewBookOrder(handlerType, event.getOrder_id());
                break;
            case 4:
                getNewBookOrder(handlerType, event.getOrder_id());
                break;
            default:
                break;
        }
    }

    /**
     * For handler type 1 subscribes to MQTT messages for the given order; type 2 only logs and
     * other types do nothing.
     */
    public void getNewEnergyOrderDetail(int handlerType, String orderId) {
        if (handlerType == 1) {
            Logger.e("handlerType=====" + handlerType);
            //订阅该订单消息
            MqttManager.startSubscribeFollowOrder(orderId);
        } else if (handlerType == 2) {
            Logger.e("handlerType=====" + handlerType);
        }
    }
    /**
     * Opens the booking screen for the given order and passes the handler type along; this screen
     * stays open underneath.
     */
    public void getNewBookOrder(int handlerType, String orderId) {
        Intent intent = new Intent(activity, NewEnergyBookOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("handlerType", handlerType);
        startActivity(intent);
    }
}
