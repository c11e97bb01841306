/*
 * Runs the driver's in-trip carpool screen. It loads the trip detail through the presenter, picks
 * one passenger order to show, and navigates to that passenger's boarding or drop-off point with
 * the AMap navigation view. refreshTripDetail chooses the current order, and changePassengerInfo
 * copies it into the showing* fields and redraws the card and route. The slide control or buttons
 * then send the next step for that order back to the presenter. The view callbacks
 * setDialogDismiss, refreshTripDetail and endDistanceSuccess bring results back, and EventBus
 * events can reload the detail or close the screen.
 */
package com.tt.travel_and_driver.carpool.acticity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.OverviewButtonView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.activity.BaseNaviActivity;
import com.tt.travel_and_driver.base.manager.MediaRecorderManager;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripDetailBean;
import com.tt.travel_and_driver.carpool.bean.FtPieceOrderlistsBean;
import com.tt.travel_and_driver.carpool.bean.GetOffPassengerInfoListBean;
import com.tt.travel_and_driver.carpool.bean.PickUpPassengerInfoListBean;
import com.tt.travel_and_driver.carpool.prsenter.impl.CarpoolInTripPresenterImpl;
import com.tt.travel_and_driver.carpool.view.CarpoolInTripView;
import com.tt.travel_and_driver.main.bean.event.RefreshTripStatusEvent;
import com.tt.travel_and_driver.main.bean.event.TripNewMemberEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;
import ng.max.slideview.SlideView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描    述：拼车行程中
 */

public class CarpoolInTripActivity extends BaseNaviActivity<CarpoolInTripView, CarpoolInTripPresenterImpl>
        implements CarpoolInTripView, PermissionListener {


    @BindView(R.id.iv_carpool_intrip_phone)
    ImageView ivCarpoolIntripPhone;
    @BindView(R.id.tv_carpool_intrip_address)
    TextView tvCarpoolIntripAddress;
    @BindView(R.id.tv_carpool_intrip_order_time)
    TextView tvCarpoolIntripOrderTime;
    @BindView(R.id.tv_carpool_intrip_end_point)
    TextView tvCarpoolIntripEndPoint;
    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.mapNaviView)
    AMapNaviView mapNaviView;
    @BindView(R.id.tv_carpool_intrip_distence)
    TextView tvCarpoolIntripDistence;
    @BindView(R.id.ll_carpool_intrip_slide)
    LinearLayout llCarpoolIntripSlide;
    @BindView(R.id.ll_carpool_intrip_passenger_late)
    LinearLayout llCarpoolIntripPassengerLate;
    @BindView(R.id.bt_carpool_intrip_pick_up_passenger)
    Button btCarpoolIntripPickUpPassenger;
    @BindView(R.id.bt_carpool_intrip_passenger_late)
    Button btCarpoolIntripPassengerLate;
    @BindView(R.id.cardCarpoolIntripTop)
    CardView cardCarpoolIntripTop;
    @BindView(R.id.sv_carpool_intrip_slide)
    SlideView svCarpoolIntripSlide;
    @BindView(R.id.obv_carpool_intrip)
    OverviewButtonView obv_carpool_intrip;

    /**
     * Phone number of the shown order; the phone icon dials it, and it stays null until the first
     * order is shown.
     */
    private String showingPhoneNumber;//当前显示的电话号码
    private String tripId;//拼车行程id
    /**
     * Count of orders whose status is 30 or above, rebuilt on each refreshTripDetail and set back
     * to 0 once an order has been chosen.
     */
    private int getOffPansser = 0;//记录下车的乘客
    /**
     * Piece id sent with every presenter action on this screen; starts as "1" and is replaced
     * whenever changePassengerInfo shows an order.
     */
    private String showingPieceId = "1";//当前显示的pieceId
    /**
     * Status of the shown order; it decides which presenter call the slide makes and which panel,
     * text and route changePassengerInfo draws.
     */
    private int showingOrderStatus;//当前显示的订单状态
    /**
     * Orders of the trip, replaced by each refreshTripDetail and then sorted in place by pick-up
     * order or get-off order.
     */
    private List<FtPieceOrderlistsBean> mftPieceOrderlists = new ArrayList<>();
    /**
     * Route endpoints for calculateDriveRoute; created in initNavi and cleared before each order
     * is shown.
     */
    private List<NaviLatLng> startLocation;
    private List<NaviLatLng> endLocation;
    /**
     * Route strategy passed unchanged to every calculateDriveRoute call.
     */
    private int strategy = 0;
    /**
     * True only for an order with specialMark 1 or 3 and no actual flight arrival date; it
     * controls the late button in the status-25 panel.
     */
    private boolean showingIsLate;
    private MediaRecorderManager mMediaRecorderManager;


    @Override
    protected void createPresenter() {
        super.createPresenter();
        setPresenter(new CarpoolInTripPresenterImpl());
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_carpool_in_trip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // trip events only while this activity exists.
        EventBusUtil.register(activity);
        initGoBack();
        settitle(getString(R.string.tv_carpool_intrip_title));
        // initData starts the detail request, and its result reaches changePassengerInfo, which
        // fills the route lists that initNavi creates.
        initData();
        initView();
        initNavi(savedInstanceState);

        MyApplication.getInstance().writeCheckNewOrderAvailableData("穿梭快线行程中页面");
    }

    /**
     * Requests RECORD_AUDIO only when it is missing; the answer arrives at this activity's
     * permissionGranted or permissionDenied.
     */
    private void initMediaRecord() {
        if (!PermissionsUtil.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
            PermissionsUtil.requestPermission(activity, this, Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
    }

    @Override
    public void onNaviCancel() {

    }


    private void initView() {
        // The slide performs the next step for the shown order, chosen by showingOrderStatus.
        svCarpoolIntripSlide.setOnSlideCompleteListener(new SlideView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideView slideView) {
                Logger.e("滑动");
                // Reads the "isOnDuty" preference with a default of false, so an unset value also
                // blocks the action and shows the toast.
                if (!SPUtils.getBoolean("isOnDuty", false)) {
                    Toast.makeText(CarpoolInTripActivity.this, "您已下线,请及时上线", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Status 20 calls driverArriveMemberStart and 25 calls carpoolMemberCheckTicket;
                // any other status, 30 included, calls carpoolMemberGetOff.
                if (showingOrderStatus == 20) {
                    showProgress();
                    // Disabling the slide keeps a second slide from sending the same request again
                    // until setDialogDismiss enables it.
                    svCarpoolIntripSlide.setEnabled(false);
                    presenter.driverArriveMemberStart(tripId, showingPieceId);
                } else if (showingOrderStatus == 25) {
                    showProgress();
                    svCarpoolIntripSlide.setEnabled(false);
                    presenter.carpoolMemberCheckTicket(tripId, showingPieceId);
                } else {
                    showProgress();
                    svCarpoolIntripSlide.setEnabled(false);

                    presenter.carpoolMemberGetOff(tripId, showingPieceId);

                }
            }
        });

    }

    private void initNavi(Bundle savedInstanceState) {
        // The map view must receive onCreate with the saved state before its options are read and
        // set.
        mapNaviView.onCreate(savedInstanceState);
        startLocation = new ArrayList<>();
        endLocation = new ArrayList<>();
        AMapNaviViewOptions aMapNaviViewOptions = mapNaviView.getViewOptions();
        // The traffic line follows the "mapTraffic" preference and is on by default;
        // screen-always-bright keeps guidance visible while driving.
        aMapNaviViewOptions.setTrafficLine(SPUtils.getBoolean("mapTraffic", true));
        aMapNaviViewOptions.setScreenAlwaysBright(true);
        mapNaviView.setAMapNaviViewListener(this);
        mapNaviView.setViewOptions(aMapNaviViewOptions);
        mapNaviView.setLazyOverviewButtonView(obv_carpool_intrip);
    }

    private void initData() {
        // Trip id from the launching intent; every presenter call from this screen except the
        // event reload uses it.
        tripId = getIntent().getStringExtra("tripId");
        showProgress();
        presenter.carpoolTripDetail(tripId);
    }

    @OnClick({R.id.bt_carpool_intrip_passenger_late, R.id.bt_carpool_intrip_pick_up_passenger,
            R.id.iv_carpool_intrip_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_carpool_intrip_passenger_late:
                showProgress();
                // Reports the shown piece as late; the button is visible only in the status-25
                // panel when showingIsLate is true.
                presenter.carpoolMemberIslate(tripId, showingPieceId);
                break;
            case R.id.bt_carpool_intrip_pick_up_passenger:
                showProgress();
                presenter.carpoolMemberCheckTicket(tripId, showingPieceId);
                break;
            case R.id.iv_carpool_intrip_phone:
                // ACTION_DIAL opens the dialer with the number filled in instead of placing the
                // call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + showingPhoneNumber)));
                break;
        }
    }

    @Override
    public void pickUpPassengerInfoListSuccess(PickUpPassengerInfoListBean pickUpPassengerInfoListBean) {

    }

    @Override
    public void getOffPassengerInfoListSuccess(GetOffPassengerInfoListBean getOffPassengerInfoListBean) {

    }

    /**
     * Chooses the order to show. While any order is below status 30, the orders are sorted by
     * pick-up order and the first one below 30 is shown. Once all are at 30 or above, they are
     * sorted by get-off order and the first with status exactly 30 is shown; if none is 30, the
     * trip is ended. Example: statuses [30, 20, 25] give a count of 1 of 3, so the earlier of the
     * 20 and 25 orders by pick-up order is shown; [40, 30] shows the 30 order; [40, 40] ends the
     * trip.
     */
    @Override
    public void refreshTripDetail(int tripStatus, CarpoolTripDetailBean carpoolTripDetailBean) {
        mftPieceOrderlists = carpoolTripDetailBean.getFtPieceOrderlists();
        // The counter is a field, so each refresh counts afresh from zero.
        getOffPansser = 0;
        for (int i = 0; i < mftPieceOrderlists.size(); i++) {
            if (mftPieceOrderlists.get(i).getOrderStatus() >= 30) {
                getOffPansser++;
            }
        }
        if (getOffPansser < mftPieceOrderlists.size()) {
            collectionPickUpOrder();
        } else {
            collectiongetOffOrder();
        }
        // Repeats the same test as above, so the list is searched in the order it was just sorted.
        if (getOffPansser < mftPieceOrderlists.size()) {
            for (int i = 0; i < mftPieceOrderlists.size(); i++) {
                if (mftPieceOrderlists.get(i).getOrderStatus() < 30) {
                    Logger.e("collectionPickUpOrder===="+i);
                    changePassengerInfo(mftPieceOrderlists.get(i));
                    getOffPansser = 0;
                    return;
                }
            }
        } else {
            //            最后的一个订单
            for (int i = 0; i < mftPieceOrderlists.size(); i++) {
                if (mftPieceOrderlists.get(i).getOrderStatus() == 30) {
                    Logger.e("collectiongetOffOrder==" +i);
                    if (i >= 0) {
                        changePassengerInfo(mftPieceOrderlists.get(i));
                    }
                    getOffPansser = 0;
                    return;
                }
            }

            //            所有订单完成
            presenter.carpoolEndDistance(tripId);
            // Reached when no order has status 30, including an empty list, since a count of 0 is
            // not below a size of 0. The end request is sent and this trip's recording is stopped
            // through the MQTT service.
            MyApplication.getInstance().getMqttService().stopMediaRecord(tripId);
        }
    }

    @Override
    public void setDialogDismiss() {
        // runOnUiThread runs the block at once on the main thread and otherwise posts it there, so
        // the slide and progress dialog are touched only on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                svCarpoolIntripSlide.setEnabled(true);
                hideProgress();
            }
        });
    }

    @Override
    public void checkTicketDone(boolean done) {

    }

    @Override
    public void endDistanceSuccess(final boolean isSuccess) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a successful end stops navigation and speech and closes the screen; on
                // failure the screen stays open.
                if (isSuccess) {
                    mapNavi.stopNavi();
                    mapNavi.stopSpeak();
                    finish();
                }
            }
        });
    }

    /**
     * Makes the given order the shown one. It copies the order's status, piece id and phone into
     * the showing fields and works out showingIsLate. Then, on the UI thread, it switches panels,
     * sets the slide text and addresses, and recalculates the route from the last MQTT location to
     * the boarding point (status 20 or 25) or the drop-off point (status 30).
     */
    private void changePassengerInfo(FtPieceOrderlistsBean ftPieceOrderlistsBean) {
        showingIsLate = false;
        showingOrderStatus = ftPieceOrderlistsBean.getOrderStatus();
        showingPieceId = String.valueOf(ftPieceOrderlistsBean.getPieceId());
        showingPhoneNumber = ftPieceOrderlistsBean.getMemberPhoneNumber();
        int specialMark = ftPieceOrderlistsBean.getSpecialMark();
        // Only specialMark 1 or 3 gets the flight check; any other mark keeps the false value set
        // at the top of this method.
        if (specialMark == 1 || specialMark == 3) {
            //         若航班实际落地时间存在则不显示迟到按钮，否则显示迟到按钮
            if (ftPieceOrderlistsBean.getFlightArrTimeActualDate() != null) {
                Logger.e("specialMark==============false");
                showingIsLate = false;
            } else {
                Logger.e("specialMark==============true");
                showingIsLate = true;
            }
        }
        Logger.e("specialMark==============" + specialMark + "====" + showingIsLate);

        // Cleared so that the runnable adds exactly one start and at most one end point; for a
        // status other than 20, 25 or 30, no end point is added and no route is calculated.
        startLocation.clear();
        endLocation.clear();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Status 25 hides the slide and shows the panel with the pick-up button, plus the
                // late button when showingIsLate; every other status shows the slide instead.
                if (showingOrderStatus == 25) {
                    llCarpoolIntripSlide.setVisibility(View.GONE);
                    llCarpoolIntripPassengerLate.setVisibility(View.VISIBLE);
                    if (showingIsLate) {
                        btCarpoolIntripPassengerLate.setVisibility(View.VISIBLE);
                    } else {
                        btCarpoolIntripPassengerLate.setVisibility(View.GONE);
                    }
                } else {
                    llCarpoolIntripSlide.setVisibility(View.VISIBLE);
                    llCarpoolIntripPassengerLate.setVisibility(View.GONE);
                }

                NaviLatLng mStartLatlng = new NaviLatLng();
                // The start point is the MQTT service's last location at the moment the runnable
                // runs, not at the moment the order was chosen.
                mStartLatlng.setLatitude(MyApplication.getInstance().getMqttService().lastLocation.getLatitude());
                mStartLatlng.setLongitude(MyApplication.getInstance().getMqttService().lastLocation.getLongitude());
                startLocation.add(mStartLatlng);
                NaviLatLng mEndLatlng = new NaviLatLng();
                switch (showingOrderStatus) {
                    case 20:
                        // substring(7) keeps the characters from index 7 on, so an 11-digit number
                        // shows its last four digits; the number needs at least seven characters.
                        svCarpoolIntripSlide.setText("到达尾号: " + ftPieceOrderlistsBean.getMemberPhoneNumber()
                                .substring(7) + "乘客起点");
                        MyApplication.getInstance()
                                .writeCheckNewOrderAvailableData("到达" + ftPieceOrderlistsBean.getMemberPhoneNumber()
                                        + "乘客起点");
                        mEndLatlng.setLatitude(ftPieceOrderlistsBean.getGetOnRouteLat());
                        mEndLatlng.setLongitude(ftPieceOrderlistsBean.getGetOnRouteLon());
                        endLocation.add(mEndLatlng);
                        // stopNavi ends the old guidance before the new route is calculated;
                        // onCalculateRouteSuccess starts guidance on the result.
                        mapNavi.stopNavi();
                        mapNavi.calculateDriveRoute(startLocation, endLocation, null, strategy);
                        tvCarpoolIntripAddress.setText(ftPieceOrderlistsBean.getMemberStartPointName());
                        break;
                    case 25:
                        // Status 25 routes to the same boarding point as status 20, but the slide
                        // text changes to the ticket-check wording.
                        mEndLatlng.setLatitude(ftPieceOrderlistsBean.getGetOnRouteLat());
                        mEndLatlng.setLongitude(ftPieceOrderlistsBean.getGetOnRouteLon());
                        endLocation.add(mEndLatlng);
                        mapNavi.stopNavi();
                        mapNavi.calculateDriveRoute(startLocation, endLocation, null, strategy);
                        svCarpoolIntripSlide.setText("检票尾号: " + ftPieceOrderlistsBean.getMemberPhoneNumber()
                                .substring(7) + "乘客");
                        MyApplication.getInstance()
                                .writeCheckNewOrderAvailableData("检票" + ftPieceOrderlistsBean.getMemberPhoneNumber() +
                                        "乘客");
                        tvCarpoolIntripAddress.setText(ftPieceOrderlistsBean.getMemberStartPointName());
                        break;
                    case 30:
                        svCarpoolIntripSlide.setText("到达尾号: " + ftPieceOrderlistsBean.getMemberPhoneNumber()
                                .substring(7) + "乘客终点");
                        MyApplication.getInstance()
                                .writeCheckNewOrderAvailableData("到达" + ftPieceOrderlistsBean.getMemberPhoneNumber()
                                        + "乘客终点");
                        mEndLatlng.setLatitude(ftPieceOrderlistsBean.getGetOffRouteLat());
                        mEndLatlng.setLongitude(ftPieceOrderlistsBean.getGetOffRouteLon());
                        endLocation.add(mEndLatlng);
                        mapNavi.stopNavi();
                        mapNavi.calculateDriveRoute(startLocation, endLocation, null, strategy);
                        tvCarpoolIntripAddress.setText(ftPieceOrderlistsBean.getMemberEndPointName());
                        break;
                }

                // Both times are millisecond values from the order, formatted in the device's
                // default time zone: the earliest with full date and time, the latest as hour and
                // minute only, for example "… 08:00 - 08:30".
                Date earliestDate = new Date(ftPieceOrderlistsBean.getEstimatePickUpEarliestTime());
                Date latestDate = new Date(ftPieceOrderlistsBean.getEstimatePickUpLatestTime());
                SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
                String earliestText = dateTimeFormat.format(earliestDate);
                String latestText = timeFormat.format(latestDate);
                tvCarpoolIntripOrderTime.setText(earliestText + " - " + latestText);
                tvCarpoolIntripEndPoint.setText(ftPieceOrderlistsBean.getMemberEndPointName());
            }
        });

    }

    /**
     * Sorts in place, ascending by pick-up order; Collections.sort is stable, so orders with equal
     * values keep their relative positions.
     */
    private void collectionPickUpOrder() {
        Collections.sort(mftPieceOrderlists, new Comparator<FtPieceOrderlistsBean>() {

            public int compare(FtPieceOrderlistsBean arg0, FtPieceOrderlistsBean arg1) {
                if (arg0.getPickUpOrder() > arg1.getPickUpOrder()) {
                    return 1;
                } else if (arg0.getPickUpOrder() == arg1.getPickUpOrder()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * Sorts in place, ascending by get-off order, with equal values keeping their relative
     * positions.
     */
    private void collectiongetOffOrder() {
        Collections.sort(mftPieceOrderlists, new Comparator<FtPieceOrderlistsBean>() {

            public int compare(FtPieceOrderlistsBean arg0, FtPieceOrderlistsBean arg1) {
                if (arg0.getGetOffOrder() > arg1.getGetOffOrder()) {
                    return 1;
                } else if (arg0.getGetOffOrder() == arg1.getGetOffOrder()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // startSpeak here pairs with stopSpeak in onStop, so voice guidance plays only while the
        // screen is in front.
        if (mapNaviView != null) {
            mapNaviView.onResume();
            mapNavi.startSpeak();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.e("onPause");
        if (mapNaviView != null) {
            mapNaviView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.e("onStop");
        mapNavi.stopSpeak();
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        // Every successful route calculation, whether started by changePassengerInfo or elsewhere,
        // starts guidance at once.
        super.onCalculateRouteSuccess(ids);
        Logger.e("onCalculateRouteSuccess11111111111111111111111");
        // GPS 导航
        mapNavi.startNavi(1);
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
        super.onNaviInfoUpdate(naviinfo);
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
        Logger.e("onDestroy");
        MyApplication.getInstance().writeCheckNewOrderAvailableData("行程中页面销毁onDestroy");
        // Before super, whose unbinding clears mapNaviView.
        if (mapNaviView != null) {
            // Navigation is stopped before the view and the navigator are destroyed.
            mapNavi.stopNavi();
            mapNaviView.onDestroy();
            mapNavi.destroy();
        }
        super.onDestroy();
        // Unregistered after super, so events are still delivered while the activity is being torn
        // down.
        EventBusUtil.unregister(activity);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTripNewMemberSuccess(TripNewMemberEvent event) {
        // Reloads the detail for the trip id carried by the event, not the tripId field;
        // refreshTripDetail then chooses the shown order again.
        presenter.carpoolTripDetail(event.getTirpId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshTripStatusEventSuccess(RefreshTripStatusEvent event) {
        // Any refresh-status event closes this screen after stopping navigation and speech,
        // whatever the event contains.
        mapNavi.stopNavi();
        mapNavi.stopSpeak();
        finish();
        Logger.e("onEventRefreshTripStatusEventSuccess======finish");
    }

    @Override
    public void permissionGranted(String[] permission) {
        // Called by PermissionsUtil after a successful RECORD_AUDIO request; a false return from
        // startRecord shows a toast about the SD card.
        if (!mMediaRecorderManager.startRecord()) {
            toast("请检查是否存在SD卡");
        }
    }

    @Override
    public void permissionDenied(String[] permission) {

    }
}
