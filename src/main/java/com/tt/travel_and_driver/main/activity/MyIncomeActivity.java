/*
 * Shows the driver's income rows and their total. onCreate wires the adapter and asks the
 * presenter once, and pull-to-refresh asks again. Every answer comes back through showIncome,
 * which ends the refresh spinner, sums the rows and hands them to the adapter.
 */
package com.tt.travel_and_driver.main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.widget.XRecyclerView;
import com.tt.travel_and_driver.main.adapter.MyIncomeAdapter;
import com.tt.travel_and_driver.main.bean.IncomeBean;
import com.tt.travel_and_driver.main.presenter.impl.MyIncomePresenterImpl;
import com.tt.travel_and_driver.main.view.MyIncomeView;

/**
 * The driver's income: the day's total over its rows.
 */
public class MyIncomeActivity extends BaseActivity<MyIncomeView, MyIncomePresenterImpl> implements MyIncomeView, XRecyclerView.LoadingListener {

    TextView tvMyIncomeMoney;
    XRecyclerView xrclvMyIncomeList;

    private MyIncomeAdapter adapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_income;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new MyIncomePresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle(getString(R.string.tv_my_income_title));
        adapter = new MyIncomeAdapter();
        xrclvMyIncomeList.setLayoutManager(new LinearLayoutManager(activity));
        xrclvMyIncomeList.setAdapter(adapter);
        xrclvMyIncomeList.setLoadingListener(this);
        presenter.getIncomeList();
    }

    @Override
    public void showIncome(IncomeBean data) {
        // Ends the pull-to-refresh spinner whether the answer came from onCreate or from
        // onRefresh.
        xrclvMyIncomeList.refreshComplete();
        double total = 0;
        for (IncomeBean.ListBean day : data.getList()) {
            total += day.getAmount();
        }
        // The sum prints as a plain double, so rows of 12.5 and 30 show 42.5, rows of 10 and 20
        // show 30.0, and no rows show 0.0.
        tvMyIncomeMoney.setText(String.valueOf(total));
        adapter.notifyData(data.getList());
    }

    @Override
    public void onRefresh() {
        presenter.getIncomeList();
    }

    @Override
    public void onLoadMore() {
        // No further page is requested; the call only stops the load-more indicator.
        xrclvMyIncomeList.loadMoreComplete();
    }
}
