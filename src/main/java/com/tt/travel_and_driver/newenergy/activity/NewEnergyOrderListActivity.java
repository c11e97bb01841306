/*
 * Shows the driver's order list as two swipeable pages, one per tab, each a
 * NewEnergyOrderListViewpagerfragment told which list to load by an integer "type" argument.
 * onCreate sets up the title bar, then initData builds the fragments and joins the pager to the
 * tab layout through the adapter. Registration with the event bus is undone in onStop.
 */
package com.tt.travel_and_driver.newenergy.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.newenergy.adapter.NewEnergyOrderListViewPagerAdapter;
import com.tt.travel_and_driver.newenergy.fragment.NewEnergyOrderListViewpagerfragment;
import com.tt.travel_and_driver.newenergy.presenter.impl.NewEnergyOrderListPresenterImpl;
import com.tt.travel_and_driver.newenergy.view.NewEnergyOrderListView;

import java.util.ArrayList;
import java.util.List;

public class NewEnergyOrderListActivity extends BaseActivity<NewEnergyOrderListView, NewEnergyOrderListPresenterImpl> {

    /**
     * Package-private so the generated binding in this package can assign them; initData
     * dereferences both, so they must be bound before onCreate reaches it.
     */
    TabLayout tabNewEnergyOrderListTitle;
    ViewPager vpNewEnergyOrderList;

    private List<String> titles;
    private List<Fragment> fragmentList;
    private NewEnergyOrderListViewPagerAdapter newEnergyOrderListViewPagerAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_energy_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(activity);
        initGoBack();
        settitle(getString(R.string.tv_carpool_trip_list_title));
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new NewEnergyOrderListPresenterImpl());
    }

    private void initData() {
        titles = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titles.add("待完成");
        titles.add("已完成");
        // The loop index doubles as the fragment's type, so the first title gets type 0 and the
        // second type 1; adding a title adds a page with the next number.
        for (int i = 0; i < titles.size(); i++) {
            tabNewEnergyOrderListTitle.addTab(tabNewEnergyOrderListTitle.newTab().setText(titles.get(i)));
            NewEnergyOrderListViewpagerfragment newEnergyOrderListViewpagerfragment = new NewEnergyOrderListViewpagerfragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            newEnergyOrderListViewpagerfragment.setArguments(bundle);
            fragmentList.add(newEnergyOrderListViewpagerfragment);
        }
        newEnergyOrderListViewPagerAdapter = new NewEnergyOrderListViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        vpNewEnergyOrderList.setAdapter(newEnergyOrderListViewPagerAdapter);
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles and keeps
        // selection in step with swiping, so the tabs added in the loop are replaced rather than
        // kept.
        tabNewEnergyOrderListTitle.setupWithViewPager(vpNewEnergyOrderList);
        tabNewEnergyOrderListTitle.setTabsFromPagerAdapter(newEnergyOrderListViewPagerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtil.unregister(activity);
    }
}
