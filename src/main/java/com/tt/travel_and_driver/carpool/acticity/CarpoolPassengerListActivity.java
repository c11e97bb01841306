/*
 * Lists the passengers of one carpool trip, named by the "tripId" extra, together with the route's
 * first and last site. The driver departs or enters the trip by completing a slide control. Each
 * onResume and each trip event asks the presenter for the trip detail, and the presenter answers
 * through refreshTripDetail. That method stores the status and sites and fills the list on the UI
 * thread. A slide at status 10 sends a departure request whose result comes back through
 * driverDeparture, and an empty passenger list closes the screen.
 */
package com.tt.travel_and_driver.carpool.acticity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.carpool.adapter.CarpoolPassengerAdapter;
import com.tt.travel_and_driver.carpool.bean.CarpoolPassengerBean;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripDetailBean;
import com.tt.travel_and_driver.carpool.prsenter.impl.CarpoolPassengerListPresenterImpl;
import com.tt.travel_and_driver.carpool.view.CarpoolPassengerListView;
import com.tt.travel_and_driver.main.bean.event.RefreshTripStatusEvent;
import com.tt.travel_and_driver.main.bean.event.TripNewMemberEvent;

import java.util.ArrayList;
import java.util.List;

import ng.max.slideview.SlideView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼车 乘客列表
 *
 */
public class CarpoolPassengerListActivity extends BaseActivity<CarpoolPassengerListView, CarpoolPassengerListPresenterImpl> implements CarpoolPassengerListView {

    @BindView(R.id.tv_carpool_passenger_list_startpoint)
    TextView tvCarpoolPassengerListStartpoint;
    @BindView(R.id.tv_carpool_passenger_list_endpoint)
    TextView tvCarpoolPassengerListEndpoint;
    @BindView(R.id.rv_carpool_passenger_list)
    RecyclerView rvCarpoolPassengerList;
    @BindView(R.id.sv_carpool_passenger_list_control_slide)
    SlideView svCarpoolPassengerListControlSlide;

    /**
     * 适配器
     */
    private CarpoolPassengerAdapter carpoolPassengerAdapter;

    /**
     * Read from the launching intent; null if the extra is missing, and then passed on unchanged
     * to the presenter.
     */
    private String tripId;
    /**
     * The screen's own copy of the passengers, which the item-click handler reads by adapter
     * position.
     */
    private List<CarpoolPassengerBean> list = new ArrayList<>();
    /**
     * Last trip status from the presenter; it stays 0 until the first detail arrives, so a slide
     * before then only shows and hides the progress.
     */
    private int showTripStatus;

    /**
     * Ordered sites of the trip; the first and last supply the start and end labels.
     */
    private List<CarpoolTripDetailBean.SiteIdListBean> showSiteIdListBeanList;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_carpool_passenger_list;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new CarpoolPassengerListPresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the whole life of the activity and unregistered in onDestroy, so trip
        // events are handled even while the screen is paused.
        EventBusUtil.register(activity);


        initGoBack();
        settitle(getString(R.string.tv_carpool_passenger_list_title));

        // The adapter exists before any data is loaded, so the list stays empty until the first
        // refresh.
        initRecyclerView();

        initData();

        initListener();
    }

    private void initRecyclerView() {
        carpoolPassengerAdapter = new CarpoolPassengerAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCarpoolPassengerList.setLayoutManager(linearLayoutManager);
        rvCarpoolPassengerList.setAdapter(carpoolPassengerAdapter);
    }

    private void initData(){
        Intent intent = getIntent();
        tripId = intent.getStringExtra("tripId");
    }

    private void initListener() {
        svCarpoolPassengerListControlSlide.setOnSlideCompleteListener(new SlideView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideView slideView) {
                // The duty flag is read from preferences on each slide; when off duty, a toast is
                // shown and no request is made.
                if (!SPUtils.getBoolean("isOnDuty", false)) {
                    Toast.makeText(CarpoolPassengerListActivity.this, "您已下线,请及时上线", Toast.LENGTH_SHORT).show();
                    return;
                }
                showProgress();
                // At 10 a departure request is sent. At 20 the in-trip screen opens straight away
                // and this screen closes. Any other status does nothing.
                if (showTripStatus == 10){
                    MyApplication.getInstance().writeCheckNewOrderAvailableData("穿梭快线行程出发");
                    // Disabled so repeat slides cannot send a second departure while one is
                    // pending; driverDeparture enables it again and hides the progress.
                    svCarpoolPassengerListControlSlide.setEnabled(false);
                    presenter.carpoolDriverDeparture(tripId);
                }else if (showTripStatus == 20){
                    Intent intent = new Intent(CarpoolPassengerListActivity.this, CarpoolInTripActivity.class);
                    intent.putExtra("tripId", tripId);
                    startActivity(intent);
                    hideProgress();
                    finish();
                } else {
                    hideProgress();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgress();
        // Reloads the detail on every return to the screen, which also covers the first display
        // after onCreate.
        presenter.carpoolTripDetail(tripId);
    }

    /**
     * All view work here is posted with runOnUiThread, so the presenter may call this from any
     * thread.
     */
    @Override
    public void refreshTripDetail(int tripStatus, List<CarpoolTripDetailBean.SiteIdListBean> siteIdListBeanList, List<CarpoolPassengerBean> carpoolPassengerBeanList) {
        list.clear();
        showTripStatus = tripStatus;
        showSiteIdListBeanList = siteIdListBeanList;

        // An empty passenger list posts a close of the screen, but the code below still runs and
        // posts the normal refresh as well.
        if (carpoolPassengerBeanList.size() == 0){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    finish();
                }
            });
        }
        // Copied, so that the clear() above never empties the presenter's own list.
        list.addAll(carpoolPassengerBeanList);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                // The start label is the first site and the end label the last; with sites A, B
                // and C the screen shows A and C, and the site list must hold at least one entry.
                tvCarpoolPassengerListStartpoint.setText(showSiteIdListBeanList.get(0).getSiteName());
                tvCarpoolPassengerListEndpoint.setText(showSiteIdListBeanList.get(showSiteIdListBeanList.size()-1).getSiteName());
                // At status 20 the slide label changes to enter the trip; at any other status it
                // keeps the text from the layout.
                if (showTripStatus == 20){
                    svCarpoolPassengerListControlSlide.setText("进入行程");
                }
                carpoolPassengerAdapter.notifyData(list);
                carpoolPassengerAdapter.notifyDataSetChanged();
                // The listener is set again on every refresh and reads the current list by
                // position, so positions match the data just given to the adapter.
                carpoolPassengerAdapter.setOnItemClickListener(new CarpoolPassengerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        switch (view.getId()){
                            case R.id.iv_item_carpool_passenger_list_phone:
                                Logger.e("点击电话..."+list.get(position).getData().getMemberPhoneNumber());
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // places no call itself, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+list.get(position).getData().getMemberPhoneNumber()));
                                startActivity(intent);
                                break;
                            case R.id.rl_item_carpool_passenger_list_address:
                                Logger.e("点击item..."+list.get(position).getData().getMemberPhoneNumber());
                                Intent intent1 = new Intent(CarpoolPassengerListActivity.this, CarpoolNavigationActivity.class);
                                Bundle bundle = new Bundle();
                                // Guidance runs from the driver's last location held by
                                // getMqttService() to this passenger's start point.
                                bundle.putDouble("startLat", MyApplication.getInstance().getMqttService().lastLocation.getLatitude());
                                bundle.putDouble("startLon", MyApplication.getInstance().getMqttService().lastLocation.getLongitude());
                                bundle.putDouble("endLat", list.get(position).getData().getMemberStartPointLat());
                                bundle.putDouble("endLon", list.get(position).getData().getMemberStartPointLon());
                                intent1.putExtras(bundle);
                                startActivity(intent1);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void driverDeparture(boolean isSuccess) {
        hideProgress();
        // Re-enabled whatever the outcome, undoing the disable done before the departure request.
        svCarpoolPassengerListControlSlide.setEnabled(true);
        if (isSuccess){
            MyApplication.getInstance().writeCheckNewOrderAvailableData("接乘客路线规划接口成功");
            Intent intent = new Intent(CarpoolPassengerListActivity.this, CarpoolInTripActivity.class);
            intent.putExtra("tripId", tripId);
            startActivity(intent);
            finish();
        }else {
            // On failure the detail is reloaded, so the status and the list reflect the server's
            // current state.
            MyApplication.getInstance().writeCheckNewOrderAvailableData("开始行程后路线规划失败,刷新订单数据");
            showProgress();
            presenter.carpoolTripDetail(tripId);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Matches the registration made in onCreate.
        EventBusUtil.unregister(activity);
    }

    /**
     * 行程加入新乘客后刷新行程详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTripNewMemberSuccess(TripNewMemberEvent tripNewMemberEvent) {
        Logger.e(tripNewMemberEvent.getTirpId());
        showProgress();
        // Reloads the trip named in the event instead of the tripId field; the result arrives in
        // refreshTripDetail like any other reload.
        presenter.carpoolTripDetail(tripNewMemberEvent.getTirpId());
    }

    /**
     * 行程状态变化后刷新行程详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshTripStatusEventSuccess(RefreshTripStatusEvent refreshTripStatusEvent) {
        showProgress();
        // A status change reloads the detail, so the slide control acts on the new status.
        presenter.carpoolTripDetail(refreshTripStatusEvent.getTirpId());
    }
}
