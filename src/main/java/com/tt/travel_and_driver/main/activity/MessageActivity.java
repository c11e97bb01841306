/*
 * Shows a message screen with a tab strip and a pager of two MessageViewpagerfragment pages, both
 * built in onCreate. Page i gets the Bundle argument "type" = i, so tab 0 ("通知") is type 0 and tab
 * 1 ("其他") is type 1. The tab strip and the pager share one adapter that holds the fragment list
 * and the titles in the same order.
 */
package com.tt.travel_and_driver.main.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.newenergy.adapter.NewEnergyOrderListViewPagerAdapter;
import com.tt.travel_and_driver.main.fragment.MessageViewpagerfragment;
import com.tt.travel_and_driver.main.presenter.impl.MessageActicityPresenterImpl;
import com.tt.travel_and_driver.main.view.MessageActivityView;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessageActivityView, MessageActicityPresenterImpl>{



    /**
     * Package-private and unannotated here; MessageActivity_ViewBinding assigns this field and
     * vpMessage, and both are null until then.
     */
    TabLayout tabMessageTitle;
    ViewPager vpMessage;
    private List<String> titles;
    private NewEnergyOrderListViewPagerAdapter messageViewPagerAdapter;
    private List<Fragment> fragmentList;

    @Override
    protected void createPresenter() {
        setPresenter(new MessageActicityPresenterImpl());
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle(getString(R.string.tv_message_title));

        // Must run after super.onCreate, because initData dereferences tabMessageTitle and
        // vpMessage.
        initData();
    }

    private void initData() {  //设置tablayout标题
        titles = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titles.add("通知");
        titles.add("其他");
        // Tabs and fragments are made in one loop, so index i lines up title i, tab i and fragment
        // i; for example, i = 1 adds "其他" and a fragment with type 1.
        for (int i = 0; i < titles.size(); i++) {
            tabMessageTitle.addTab(tabMessageTitle.newTab().setText(titles.get(i)));
            MessageViewpagerfragment messageViewpagerfragment=new MessageViewpagerfragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type",i);
            messageViewpagerfragment.setArguments(bundle);
            fragmentList.add(messageViewpagerfragment);
        }

        // The adapter receives the fragments and titles in matching order, and it pages them in
        // that order.
        messageViewPagerAdapter = new NewEnergyOrderListViewPagerAdapter(getSupportFragmentManager(),
                fragmentList, titles);
        vpMessage.setAdapter(messageViewPagerAdapter);
        // Links the strip and the pager, so a tab tap changes the page and swiping selects the
        // tab.
        tabMessageTitle.setupWithViewPager(vpMessage);
        tabMessageTitle.setTabsFromPagerAdapter(messageViewPagerAdapter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.acticity_message;
    }
}
