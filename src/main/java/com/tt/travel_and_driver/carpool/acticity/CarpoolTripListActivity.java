/*
 * Shows the driver's shuttle-carpool trip records as two swipeable tabs, pending and completed,
 * each backed by its own CarpoolTripListViewpagerfragment. onCreate builds the tabs and pages once
 * through initData. The base class takes the layout from attachLayoutRes and the presenter from
 * createPresenter. From onStart until onStop the activity receives BaseStateModel events on the
 * main thread. A 401 state logs the driver out: it drops the MQTT order subscriptions, clears the
 * application queue and the stored preferences, and restarts at LoginActivity in a fresh task.
 */
package com.tt.travel_and_driver.carpool.acticity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.newenergy.adapter.NewEnergyOrderListViewPagerAdapter;
import com.tt.travel_and_driver.carpool.fragment.CarpoolTripListViewpagerfragment;
import com.tt.travel_and_driver.carpool.prsenter.impl.CarpoolTripListPresenterImpl;
import com.tt.travel_and_driver.carpool.view.CarpoolTripListView;
import com.tt.travel_and_driver.common.mqtt.MqttManager;
import com.tt.travel_and_driver.common.net.bean.BaseStateModel;
import com.tt.travel_and_driver.login.acticity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:拼车行程列表
 */
public class CarpoolTripListActivity extends BaseActivity<CarpoolTripListView, CarpoolTripListPresenterImpl> {

    @BindView(R.id.tab_carpool_trip_list_title)
    TabLayout tabCarpoolTripListTitle;

    @BindView(R.id.vp_carpool_trip_list)
    ViewPager vpCarpoolTripList;

    private List<String> titles;

    private List<Fragment> fragmentList;

    private NewEnergyOrderListViewPagerAdapter carpoolTripListViewPagerAdapter;






    /**
     * Registering with EventBus here and in onStart pairs with the unregister in onStop.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
        initGoBack();
        settitle(getString(R.string.tv_carpool_trip_list_title));
        initData();
        // Passes this page's label to the application object so it is recorded with the new-order
        // check data.
        MyApplication.getInstance().writeCheckNewOrderAvailableData("穿梭快线接单记录页面");
    }

    @Override
    protected void createPresenter() {
        setPresenter(new CarpoolTripListPresenterImpl());
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_carpool_trip_list;
    }

    /**
     * Each loop pass i adds one tab and one fragment whose "type" argument is i, so the pending
     * page gets 0 and the completed page gets 1. titles and fragmentList therefore stay the same
     * length and in the same order, which the pager adapter relies on when it pairs them by index.
     */
    private void initData() {
        titles=new ArrayList<>();
        fragmentList=new ArrayList<>();
        titles.add("待完成");
        titles.add("已完成");
        for (int i = 0; i < titles.size(); i++) {
            tabCarpoolTripListTitle.addTab(tabCarpoolTripListTitle.newTab().setText(titles.get(i)));
            CarpoolTripListViewpagerfragment carpoolTripListViewpagerfragment=new CarpoolTripListViewpagerfragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type",i);
            carpoolTripListViewpagerfragment.setArguments(bundle);
            fragmentList.add(carpoolTripListViewpagerfragment);
        }
        carpoolTripListViewPagerAdapter = new NewEnergyOrderListViewPagerAdapter(getSupportFragmentManager(), fragmentList,titles);
        vpCarpoolTripList.setAdapter(carpoolTripListViewPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the tabs
        // added in the loop, and keeps tab selection and page swiping in step.
        tabCarpoolTripListTitle.setupWithViewPager(vpCarpoolTripList);
        tabCarpoolTripListTitle.setTabsFromPagerAdapter(carpoolTripListViewPagerAdapter);
    }


    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventState(BaseStateModel baseStateModel){
        Logger.e(baseStateModel.toString());
        if (baseStateModel.getState()==401){
            //登录过期，退出登录
            if (SPUtils.getBoolean("isOnDuty", false)){
                //取消订阅接单消息主题
                MqttManager.unsubscrubeReceiveOrder();
                if (SPUtils.getString("acceptOrderTripId","").length()>0){
                    //已接单然后退出登录，就需要取消订阅该行程的订单
                    MqttManager.stopSubscribeCarpoolOrder(SPUtils.getString("acceptOrderTripId",""));
                }
            }
            // The MQTT cleanup above reads isOnDuty and acceptOrderTripId, so it has to run before
            // SPUtils.clear wipes the stored preferences; in the other order both reads would
            // return their defaults and no subscription would be dropped.
            MyApplication.getInstance().queue.clear();
            SPUtils.clear();
            Intent intent = new Intent(CarpoolTripListActivity.this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so
            // Back from the login screen cannot return to pages of the logged-out session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

}
