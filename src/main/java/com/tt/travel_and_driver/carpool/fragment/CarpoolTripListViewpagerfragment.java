/*
 * Shows the driver's carpool trips for one status filter as a paged list with pull-to-refresh and
 * load-more. init reads the "type" argument into tripStatusList, sets up the recycler and asks the
 * presenter for page 1. The presenter answers through refreshTripList(refresh, bean), which either
 * replaces or appends rows in carpoolTripListList. Pull-to-refresh, the empty-page retry,
 * refreshTripList(boolean) and the three EventBus handlers all reset page to 1 and reload with the
 * same filter, so page and tripStatusList are the state every reload shares.
 */
package com.tt.travel_and_driver.carpool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.fragment.BaseFragment;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.widget.XRecyclerView;
import com.tt.travel_and_driver.base.widget.common.ThrowLayout;
import com.tt.travel_and_driver.carpool.adapter.CarpoolTripListAdapter;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripListBean;
import com.tt.travel_and_driver.carpool.prsenter.impl.CarpoolTripListPresenterImpl;
import com.tt.travel_and_driver.carpool.view.CarpoolTripListView;
import com.tt.travel_and_driver.common.constant.TripStatus;
import com.tt.travel_and_driver.main.bean.event.AcceptOrderEvent;
import com.tt.travel_and_driver.main.bean.event.RefreshTripStatusEvent;
import com.tt.travel_and_driver.main.bean.event.TripNewMemberEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

public class CarpoolTripListViewpagerfragment extends BaseFragment<CarpoolTripListView, CarpoolTripListPresenterImpl> implements CarpoolTripListView, XRecyclerView.LoadingListener{

    @BindView(R.id.xrclv_carpool_trip_list)
    XRecyclerView xrclvCarpoolTripList;
    /**
     * Page number sent to the presenter, starting at 1. Every reload sets it back to 1 and
     * onLoadMore advances it, so after two load-mores without a refresh it is 3.
     */
    private int page = 1;
    private LinearLayoutManager carpoolTripLisLayoutManager;
    private CarpoolTripListAdapter carpoolTripListAdapter;
    /**
     * Rows collected across pages. Only the refresh path of refreshTripList clears it; load-more
     * results are appended to it.
     */
    private List<CarpoolTripListBean.RecordsBean> carpoolTripListList = new ArrayList<>();
    /**
     * Set once in init and passed unchanged on every request, so refreshes and load-mores always
     * use the same status filter.
     */
    List<String> tripStatusList;




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here lets the @Subscribe handlers below reload the list; onStart registers
        // again and onStop unregisters.
        EventBusUtil.register(this);  // register EventBus

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_carpool_trip_list_viewpager;
    }


    @Override
    protected void createPresenter() {
        setPresenter(new CarpoolTripListPresenterImpl());
    }


    /**
     * RecycleView设置
     */
    @Override
    protected void init() {
        // Argument "type" picks the status filter: 0 sends the waiting and booked trips, any other
        // value the ended ones. getArguments() must not be null here.
        int type = getArguments().getInt("type");
        Logger.e("通过arguments传值======" + type);
        if (type == 0) {
            tripStatusList = new ArrayList<>();
            tripStatusList.add(TripStatus.CARPOOL_WAIT);
            tripStatusList.add(TripStatus.CARPOOL_ALREAD);
        } else {
            tripStatusList = new ArrayList<>();
            tripStatusList.add(TripStatus.CARPOOL_ARRIVE_END);

        }
        // The adapter must exist before the first request, because refreshTripList calls
        // carpoolTripListAdapter as soon as results arrive.
        initRecycleView();

        // Pull-down and pull-up gestures on the list now reach onRefresh and onLoadMore.
        xrclvCarpoolTripList.setLoadingListener(this);

        // The first load passes refresh=true, so its results replace whatever the list held.
        presenter.getCarpoolTripList(tripStatusList, page, true);

    }

    private void initRecycleView() {
        carpoolTripLisLayoutManager = new LinearLayoutManager(getActivity());
        carpoolTripListAdapter = new CarpoolTripListAdapter(getActivity());

        xrclvCarpoolTripList.setLayoutManager(carpoolTripLisLayoutManager);

        xrclvCarpoolTripList.setAdapter(carpoolTripListAdapter);
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Starting again at page 1 with refresh=true makes refreshTripList clear the old rows
        // before it adds the new ones.
        page = 1;
        presenter.getCarpoolTripList(tripStatusList, page, true);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // The page is advanced before the request. For example, after the first load page becomes
        // 2, and refresh=false makes the results append below the existing rows.
        page++;
        presenter.getCarpoolTripList(tripStatusList, page, false);
    }

    /**
     * presenter层获取网络数据成功后刷
     */

    @Override
    public void refreshTripList(boolean refresh, CarpoolTripListBean carpoolTripListBean) {
        // A refresh clears the list first. An empty refresh ends the refresh, shows the emptied
        // list and the empty layout and returns early, so the list stays empty.
        if (refresh) {
            carpoolTripListList.clear();
            if (carpoolTripListBean.getRecords().size() == 0) {
                xrclvCarpoolTripList.refreshComplete();
                carpoolTripListAdapter.notifyDataSetChanged();
                // The retry action on the empty layout reloads the first page with the same
                // filter.
                showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        page = 1;
                        presenter.getCarpoolTripList(tripStatusList, page, true);
                    }
                });
                return;
            }
            hideExpectionPages();
        }

        // Both indicators are stopped here because this path can be reached from a refresh or from
        // a load-more.
        xrclvCarpoolTripList.loadMoreComplete();
        xrclvCarpoolTripList.refreshComplete();

        // After a refresh this list was just cleared, so it holds only the new first page; after a
        // load-more it grows by the new page.
        carpoolTripListList.addAll(carpoolTripListBean.getRecords());
        // The adapter gets the shared list itself, then notifyDataSetChanged redraws the rows.
        carpoolTripListAdapter.notifyData(carpoolTripListList);
        carpoolTripListAdapter.notifyDataSetChanged();
        carpoolTripListAdapter.setOnItemClickListener(new CarpoolTripListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {

                }

            }

        });

    }

    @Override
    public void refreshTripList(boolean success) {
        // The success flag is not read: any call reloads the first page.
        page = 1;

        presenter.getCarpoolTripList(tripStatusList, page, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }

    /**
     * 反注册Eventbus
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    // eventbus 更新行程列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAcceptOrderEvent(AcceptOrderEvent event) {
        // 当前行程订单Id
        String orderId = event.getOrderId();
        // The order id is read, but the reload below asks for page 1 of the current filter, the
        // same as a pull-to-refresh.
        page = 1;

        presenter.getCarpoolTripList(tripStatusList, page, true);
    }



    // eventbus 新乘客入团
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTripNewMemberSuccess(TripNewMemberEvent event) {
        // A new passenger changes the trip data, so the list is reloaded from page 1.
        page = 1;

        presenter.getCarpoolTripList(tripStatusList, page, true);
    }


    // eventbus 获取详情刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshTripStatusEventSuccess(RefreshTripStatusEvent event) {
        Logger.e("onEventRefreshTripStatusEventSuccess======getTripDetail");
        page = 1;
        // Reloads page 1 in the same way as the other two event handlers.
        presenter.getCarpoolTripList(tripStatusList, page, true);
    }
}
