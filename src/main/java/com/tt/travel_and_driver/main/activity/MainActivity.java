/*
 * The driver's home screen. onCreate wires three lists (carpool trips, new-energy orders and open
 * booking orders), each backed by a final list handed once to its adapter. The presenter answers
 * through the MainView callbacks, which refill these lists in place and update the figures.
 * loadData picks which lists to load from the stored "driverType". While the screen is started,
 * event-bus pushes become presenter calls that fetch, bind or accept orders. On-duty state is read
 * from the stored "isOnDuty" flag.
 */
package com.tt.travel_and_driver.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.base.widget.XRecyclerView;
import com.tt.travel_and_driver.carpool.acticity.CarpoolPassengerListActivity;
import com.tt.travel_and_driver.carpool.acticity.CarpoolTripListActivity;
import com.tt.travel_and_driver.common.constant.DriverType;
import com.tt.travel_and_driver.face.activity.FaceActivity;
import com.tt.travel_and_driver.main.adapter.MainBookOrderAdapter;
import com.tt.travel_and_driver.main.adapter.MainCarpoolOrderAdapter;
import com.tt.travel_and_driver.main.adapter.MainNewEnergyOrderAdapter;
import com.tt.travel_and_driver.main.bean.CarpoolOrderListBean;
import com.tt.travel_and_driver.main.bean.OpenOrderBean;
import com.tt.travel_and_driver.main.bean.event.AcceptOrderEvent;
import com.tt.travel_and_driver.main.bean.event.OrderCoerceEvent;
import com.tt.travel_and_driver.main.bean.event.OrderForceEvent;
import com.tt.travel_and_driver.main.bean.event.OrderNowEvent;
import com.tt.travel_and_driver.main.presenter.impl.MainPresenterImpl;
import com.tt.travel_and_driver.main.view.MainView;
import com.tt.travel_and_driver.newenergy.activity.NewEnergyBookOrderActivity;
import com.tt.travel_and_driver.newenergy.activity.NewEnergyInTripActivity;
import com.tt.travel_and_driver.newenergy.activity.NewEnergyOrderListActivity;
import com.tt.travel_and_driver.newenergy.bean.QueryNewEnergyOrderListBean;
import com.tt.travel_and_driver.newenergy.bean.event.NewEnergyOrderEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: goes on and off duty, shows the day's figures and the driver's orders, and
 * takes the orders pushed to the driver.
 */
public class MainActivity extends BaseActivity<MainView, MainPresenterImpl> implements MainView {

    ImageView ivMainMy;
    ImageView ivMainHome;
    ImageView ivMainFace;
    Toolbar toolbarMain;
    TextView tvHomeServicePoint;
    TextView tvHomeTodayTurnover;
    TextView tvHomeAcceptNumber;
    TextView tvHomeOnlineDuration;
    LinearLayout llHomeDailyDetail;
    Button btHomeStart;
    XRecyclerView xrclvHomeCarpoolOrders;
    RecyclerView xrclvHomeNewEnergyOrders;
    TextView tvMainNewEnergyOrders;
    TextView tvMainNewEnergyBookOrders;
    RecyclerView xrclvHomeNewEnergyBookOrders;
    SwipeRefreshLayout swipeMain;

    private MainCarpoolOrderAdapter carpoolOrderAdapter;
    private MainNewEnergyOrderAdapter newEnergyOrderAdapter;
    private MainBookOrderAdapter bookOrderAdapter;
    /**
     * These lists are passed to the adapters once, so the callbacks must clear and add to them;
     * assigning new lists would leave the adapters showing the old ones.
     */
    private final List<CarpoolOrderListBean.RecordsBean> carpoolOrders = new ArrayList<>();
    private final List<QueryNewEnergyOrderListBean.ListBean> newEnergyOrders = new ArrayList<>();
    private final List<OpenOrderBean.ListBean> bookOrders = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new MainPresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        carpoolOrderAdapter = new MainCarpoolOrderAdapter(activity);
        carpoolOrderAdapter.notifyData(carpoolOrders);
        carpoolOrderAdapter.setOnItemClickListener(new MainCarpoolOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position counts the list's refresh header
                Intent intent = new Intent(activity, CarpoolPassengerListActivity.class);
                // The carpool list puts a refresh header at position 0, so position 1 maps to
                // carpoolOrders[0]; the trip id is passed as a String extra.
                intent.putExtra("tripId", String.valueOf(carpoolOrders.get(position - 1).getTripId()));
                startActivity(intent);
            }
        });
        xrclvHomeCarpoolOrders.setLayoutManager(new LinearLayoutManager(activity));
        xrclvHomeCarpoolOrders.setAdapter(carpoolOrderAdapter);
        newEnergyOrderAdapter = new MainNewEnergyOrderAdapter(activity);
        newEnergyOrderAdapter.notifyData(newEnergyOrders);
        xrclvHomeNewEnergyOrders.setLayoutManager(new LinearLayoutManager(activity));
        xrclvHomeNewEnergyOrders.setAdapter(newEnergyOrderAdapter);
        bookOrderAdapter = new MainBookOrderAdapter(activity);
        bookOrderAdapter.notifyData(bookOrders);
        bookOrderAdapter.setOnItemClickListener(new MainBookOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showProgress();
                // The booking list has no header, so position indexes bookOrders directly; the
                // progress shown here is hidden in bindBookOrdeResult.
                presenter.bindBookOrder(String.valueOf(bookOrders.get(position).getId()));
            }
        });
        xrclvHomeNewEnergyBookOrders.setLayoutManager(new LinearLayoutManager(activity));
        xrclvHomeNewEnergyBookOrders.setAdapter(bookOrderAdapter);
        swipeMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads both the figures and the lists.
                loadData();
            }
        });
        // The score comes from stored preferences and shows as an empty string if it was never
        // saved.
        tvHomeServicePoint.setText(getString(R.string.tv_home_service_point) + "\n" + SPUtils.getString("score", ""));
        // The button label is set from the last stored duty state before any request returns.
        changeDriverStatus(SPUtils.getBoolean("isOnDuty", false));
        presenter.getDriverReviewStatus();
        // The first load; onRestart repeats it whenever the screen is returned to.
        loadData();
    }

    private boolean isCarpoolDriver() {
        // Any other value, including a missing one, counts as a new-energy driver.
        return DriverType.POINT_POOL_DRIVER.equals(SPUtils.getString("driverType", ""));
    }

    /**
     * The day's figures and the driver's lists.
     */
    private void loadData() {
        presenter.getCommonDate();
        // A carpool driver loads only the carpool list; other drivers load new-energy orders and
        // booking orders, so the unused lists stay empty.
        if (isCarpoolDriver()) {
            presenter.getCarpoolOrderList(true, false);
        } else {
            presenter.queryNewEnergyOrderList(true, false);
            presenter.getBookingOrderList();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_home_start:
                showProgress();
                // The toggle follows the stored flag, not the button text; changeDriverStatus
                // later hides the progress and relabels the button.
                if (SPUtils.getBoolean("isOnDuty", false)) {
                    presenter.stopCarpoolReceiveOrder();
                } else {
                    presenter.startCarpoolReceiveOrder();
                }
                break;
            case R.id.iv_main_my:
                goActivity(MyActivity.class);
                break;
            case R.id.iv_main_face:
                goActivity(FaceActivity.class);
                break;
            case R.id.tv_main_new_energy_orders:
                goActivity(NewEnergyOrderListActivity.class);
                break;
            case R.id.tv_home_accept_number:
                // The accepted-count figure opens the trip list for carpool drivers and the order
                // list for everyone else.
                goActivity(isCarpoolDriver() ? CarpoolTripListActivity.class : NewEnergyOrderListActivity.class);
                break;
            case R.id.tv_home_today_turnover:
                goActivity(MyIncomeActivity.class);
                break;
            case R.id.tv_home_service_point:
            case R.id.tv_home_online_duration:
                // Tapping either figure reloads all the day's figures.
                presenter.getCommonDate();
                break;
            case R.id.tv_main_new_energy_book_orders:
                presenter.getBookingOrderList();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderNow(OrderNowEvent event) {
        presenter.getOrderDetail(event.getOrder_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderForce(OrderForceEvent event) {
        // Each event type maps to a different presenter call: a forced order binds directly, a
        // coerced one binds as a booking, and an accept event accepts by order id.
        presenter.bindOrder(event.getOrder_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCoerce(OrderCoerceEvent event) {
        presenter.bindBookOrder(event.getOrder_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcceptOrder(AcceptOrderEvent event) {
        presenter.driverAcceptOrder(event.getOrderId());
    }

    /**
     * A booking order (3, 4) is offered on its own screen; a real-time order (1, 5) goes to its
     * trip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEnergyOrder(NewEnergyOrderEvent event) {
        int handlerType = event.getHandlerType();
        // Handler types other than these four are ignored.
        if (handlerType == 3 || handlerType == 4) {
            Intent intent = new Intent(activity, NewEnergyBookOrderActivity.class);
            intent.putExtra("orderId", event.getOrder_id());
            intent.putExtra("handlerType", handlerType);
            startActivity(intent);
        } else if (handlerType == 1 || handlerType == 5) {
            presenter.getOrderDetail(event.getOrder_id());
        }
    }

    @Override
    public void refreshCarpoolList(CarpoolOrderListBean carpoolOrderListBean, boolean isRefresh) {
        // A refresh clears the list first; otherwise the page is appended, so two pages of 10 give
        // 20 rows.
        if (isRefresh) {
            carpoolOrders.clear();
        }
        // A page with null records adds nothing, but the adapter is still notified, so a refresh
        // with no records leaves the list empty.
        if (carpoolOrderListBean.getRecords() != null) {
            carpoolOrders.addAll(carpoolOrderListBean.getRecords());
        }
        carpoolOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshSuccess(boolean isRefresh, boolean hasNextPage) {
        hideProgress();
        // Stops both the swipe spinner and the carpool list's own refresh header.
        swipeMain.setRefreshing(false);
        xrclvHomeCarpoolOrders.refreshComplete();
    }

    /**
     * The home screen shows the first page of the driver's orders, so each load replaces the list.
     */
    @Override
    public void refreshNewEnergyOrderSuccess(List<QueryNewEnergyOrderListBean.ListBean> list, boolean isLoadMore, boolean hasNextPage) {
        newEnergyOrders.clear();
        newEnergyOrders.addAll(list);
        newEnergyOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshBookingOrderList(List<OpenOrderBean.ListBean> list) {
        // Replaced on every load, so the click handler's positions always refer to the latest
        // list.
        bookOrders.clear();
        bookOrders.addAll(list);
        bookOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeDriverStatus(boolean onDuty) {
        hideProgress();
        // On duty, the button offers to stop; off duty, it offers to start.
        btHomeStart.setText(onDuty ? R.string.tv_home_stop : R.string.tv_home_start);
    }

    @Override
    public void goInTripActivity(Bundle bundle) {
        Intent intent = new Intent(activity, NewEnergyInTripActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void bindBookOrdeResult(boolean result) {
        hideProgress();
        // On failure the toast says the order was already taken; both lists are reloaded either
        // way, so they show the new state.
        toast(result ? "接单成功" : "接单失败，订单已被抢");
        presenter.getBookingOrderList();
        presenter.queryNewEnergyOrderList(true, false);
    }

    @Override
    public void showIncome(double income) {
        // The income shows as Java's default double text, so 12 appears as "12.0" and 12.5 as
        // "12.5".
        tvHomeTodayTurnover.setText(getString(R.string.tv_home_today_turnover) + "\n" + income);
    }

    @Override
    public void showOrderCount(int orderCount) {
        tvHomeAcceptNumber.setText(getString(R.string.tv_home_accept_number) + "\n" + orderCount);
    }

    @Override
    public void showOnlineTime(String hour) {
        tvHomeOnlineDuration.setText(getString(R.string.tv_home_online_duration) + "\n" + hour);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when returning from another screen, not on first launch, since
        // onCreate already loads.
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so pushed orders are not handled here
        // while the screen is stopped.
        EventBusUtil.register(this);
    }

    @Override
    protected void onStop() {
        EventBusUtil.unregister(this);
        super.onStop();
    }
}
