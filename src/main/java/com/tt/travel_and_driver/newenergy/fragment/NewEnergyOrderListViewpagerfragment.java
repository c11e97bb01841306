/*
 * Shows one page-loaded list of new-energy orders inside a pager, with the status filter picked
 * from the "type" argument. init builds the filter, sets up the XRecyclerView and asks the
 * presenter for page 1. Pull-to-refresh, the empty-layout retry, NewEnergyOrderEvent and
 * refreshOrderList(boolean) all reset page to 1 and reload, while load-more bumps page and
 * appends. The presenter answers through refreshOrderList(boolean, bean), which fills orderList
 * and sets row clicks that open another screen for the tapped order and finish the host activity.
 */
package com.tt.travel_and_driver.newenergy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.fragment.BaseFragment;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.widget.XRecyclerView;
import com.tt.travel_and_driver.base.widget.common.ThrowLayout;
import com.tt.travel_and_driver.common.constant.OrderStatus;
import com.tt.travel_and_driver.newenergy.activity.NewEnergyConfirmBillActivity;
import com.tt.travel_and_driver.newenergy.activity.NewEnergyInTripActivity;
import com.tt.travel_and_driver.newenergy.adapter.NewEnergyOrderListAdapter;
import com.tt.travel_and_driver.newenergy.bean.QueryNewEnergyOrderListBean;
import com.tt.travel_and_driver.newenergy.bean.event.NewEnergyOrderEvent;
import com.tt.travel_and_driver.newenergy.presenter.impl.NewEnergyOrderListPresenterImpl;
import com.tt.travel_and_driver.newenergy.view.NewEnergyOrderListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewEnergyOrderListViewpagerfragment extends BaseFragment<NewEnergyOrderListView, NewEnergyOrderListPresenterImpl> implements NewEnergyOrderListView , XRecyclerView.LoadingListener {

    @BindView(R.id.xrclv_new_energy_order_list)
    XRecyclerView xrclvNewEnergyOrderList;

    private LinearLayoutManager newEnergyOrderLisLayoutManager;
    /**
     * Next page to request: 1 is the first page and the value every refresh resets to, and it is
     * incremented before each load-more request.
     */
    private int page = 1;
    private NewEnergyOrderListAdapter newEnergyOrderListAdapter;
    /**
     * Rows loaded so far across all pages; the click listener indexes into it, so it must stay in
     * step with what the adapter shows.
     */
    private List<QueryNewEnergyOrderListBean.ListBean> orderList = new ArrayList<>();
    /**
     * Null until init assigns it, so every query path depends on init having run first.
     */
    List<String> orderStatusList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
    }

    @Override
    protected void createPresenter() {
        setPresenter(new NewEnergyOrderListPresenterImpl());
    }

    @Override
    public void refreshOrderList(boolean isRefresh) {
        // The isRefresh argument is not used: this always restarts at page 1 and asks for a
        // replacing result.
        page = 1;
        presenter.queryNewEnergyOrderList(TextUtils.join(",", orderStatusList), page, true);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_new_energy_order_list_viewpager;
    }

    @Override
    protected void init() {
        //按列表类型选择要查询的订单状态
        int type = getArguments().getInt("type");
        Logger.e("通过arguments传值======" + type);
        if (type == 0) {
            orderStatusList = new ArrayList<>();
            orderStatusList.add(OrderStatus.TO_PICK_UP_PASSENGER);
            orderStatusList.add(OrderStatus.ARRIVE_PASSENGER_LOCATION);
            orderStatusList.add(OrderStatus.PROGRESS_ORDER);
            orderStatusList.add(OrderStatus.ARRIVE_DESTINATION);
            orderStatusList.add(OrderStatus.WAIT_PAY);
        } else {
            orderStatusList = new ArrayList<>();
            orderStatusList.add(OrderStatus.COMPLETE_PAY);
        }

        // The adapter must exist before the first result arrives, since the result handler
        // notifies it.
        initRecycleView();
        xrclvNewEnergyOrderList.setLoadingListener(this);
        // page is still 1 here, so the first load is a refresh; a filter list [A, B] reaches the
        // presenter as the single string "A,B".
        presenter.queryNewEnergyOrderList(TextUtils.join(",", orderStatusList), page, true);
    }

    private void initRecycleView() {
        newEnergyOrderLisLayoutManager = new LinearLayoutManager(getActivity());
        newEnergyOrderListAdapter = new NewEnergyOrderListAdapter(getActivity());
        xrclvNewEnergyOrderList.setLayoutManager(newEnergyOrderLisLayoutManager);
        xrclvNewEnergyOrderList.setAdapter(newEnergyOrderListAdapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.queryNewEnergyOrderList(TextUtils.join(",", orderStatusList), page, true);
    }

    @Override
    public void onLoadMore() {
        // page moves before the request, so after the first page 1, the first load-more asks for
        // page 2 and the second for page 3.
        page++;
        // false tells the result handler to append rather than clear.
        presenter.queryNewEnergyOrderList(TextUtils.join(",", orderStatusList), page, false);

    }


    /**
     * A refresh clears the list before adding results. An empty refresh ends the refresh, shows the
     * emptied list and the empty layout, whose retry asks for page 1 again, and returns at once. A load-more result is always
     * appended, so an empty page adds nothing.
     */
    @Override
    public void refreshOrderList(boolean isRefresh, QueryNewEnergyOrderListBean bean) {
        if (isRefresh) {
            orderList.clear();
            if (bean.getList().size() == 0) {
                xrclvNewEnergyOrderList.refreshComplete();
                newEnergyOrderListAdapter.notifyDataSetChanged();
                showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        page = 1;
                        presenter.queryNewEnergyOrderList(TextUtils.join(",", orderStatusList), page, true);
                    }
                });
                return;
            } else {
                hideExpectionPages();
            }
        }
        // Both completions are signalled whichever kind of load this was, so one path serves
        // refresh and load-more.
        xrclvNewEnergyOrderList.loadMoreComplete();
        xrclvNewEnergyOrderList.refreshComplete();
        orderList.addAll(bean.getList());
        newEnergyOrderListAdapter.notifyData(orderList);
        newEnergyOrderListAdapter.notifyDataSetChanged();
        // A new listener is set on every result; it reads orderList at tap time, so it sees the
        // current rows.
        newEnergyOrderListAdapter.setOnItemClickListener(new NewEnergyOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position includes the list header, hence the offset
                String orderStatus = orderList.get(position - 1).getOrderStatus();
                // Same header offset: the first order row arrives as position 1 and maps to
                // orderList index 0.
                Bundle bundle = getPendingOrderBundle(orderList.get(position - 1));
                // ARRIVE_DESTINATION and WAIT_PAY rows open the bill screen tagged as coming from
                // this list; COMPLETE_PAY and NO_ORDER rows do nothing; every other status opens
                // the in-trip screen, and the host activity is finished after either screen
                // starts.
                if (OrderStatus.WAIT_PAY.equals(orderStatus) || OrderStatus.ARRIVE_DESTINATION.equals(orderStatus)) {
                    bundle.putString("orderFrom", "myOrder");
                    Intent intent = new Intent(activity, NewEnergyConfirmBillActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    getActivity().finish();
                } else if (OrderStatus.COMPLETE_PAY.equals(orderStatus)) {
                    return;
                } else if (OrderStatus.NO_ORDER.equals(orderStatus)) {
                } else {
                    Intent intent = new Intent(activity, NewEnergyInTripActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

    }

    /**
     * Copies the order's route, times, ids and contact fields into extras; ids become strings by
     * concatenation, and orderAmount travels under the key "cost".
     */
    private Bundle getPendingOrderBundle(QueryNewEnergyOrderListBean.ListBean newOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putString("orderStart", newOrderBean.getOrderStart());
        bundle.putString("orderEnd", newOrderBean.getOrderEnd());
        bundle.putLong("orderStarttime", newOrderBean.getOrderStarttime());
        bundle.putDouble("startLat", newOrderBean.getStartLat());
        bundle.putDouble("startLon", newOrderBean.getStartLon());
        bundle.putDouble("endLat", newOrderBean.getEndLat());
        bundle.putDouble("endLon", newOrderBean.getEndLon());
        bundle.putString("orderType", newOrderBean.getOrderType());
        bundle.putString("orderId", newOrderBean.getId() + "");
        bundle.putString("orderStatus", newOrderBean.getOrderStatus());
        bundle.putDouble("cost", newOrderBean.getOrderAmount());
        bundle.putString("memberId", newOrderBean.getMemberId() + "");
        bundle.putString("behalfName", newOrderBean.getBehalfName());
        bundle.putString("behalfPhone", newOrderBean.getBehalfPhone());
        return bundle;
    }



    @Override
    public void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once stopped, the fragment is off the bus, so NewEnergyOrderEvent no longer reloads the
        // list.
        EventBusUtil.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNewEnergyOrderEventSuccess(NewEnergyOrderEvent event){
        page = 1;
        presenter.queryNewEnergyOrderList(TextUtils.join(",", orderStatusList), page, true);
    }


}
